/*
 * Loads a local image named in the launch extras, compresses it with Luban, corrects its EXIF
 * rotation and shows it at screen width above a caption of the user's display name and the current
 * date. The nav-bar upload button snapshots the whole content view, which holds both the image and
 * the caption, writes the snapshot under the external-storage watermark folder and passes the
 * bean, now pointing at that file, to a presenter obtained from ComponentRegistry. The presenter
 * reports back through showUploadSuccess or showUploadFailed, and a successful upload returns the
 * presenter's result string to the caller. Both back paths return null. Any failure to read,
 * compress or decode the source image shows a dialog that closes the activity.
 */
package com.quaralia.workarea.dzt.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quaralia.platform.service.providers.ICommonInfoProvider;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.bean.UploadImgBean;
import com.quaralia.workarea.dzt.impl.IImgAddWatermark;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import unnamed.PermissionRequester;
import unnamed.ImgAddWatermarkBinding;
import unnamed.ToastHelper;
import unnamed.ImgWatermarkView;
import unnamed.ScreenUtil;
import unnamed.DirectoryCreator;
import unnamed.PermissionUtil;
import unnamed.ComponentRegistry;
import unnamed.ServiceLocator;
import unnamed.ResultUtil;
import unnamed.AppContextHolder2;
import unnamed.DialogUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import unnamed.StoragePathHelper;
import unnamed.DateUtil2;

public class ImgAddWatermarkActivity extends FrmBaseActivity implements ImgWatermarkView
{
    public ImgAddWatermarkBinding binding;

    /**
     * Decoded and rotated preview bitmap. It is recycled and cleared in onDestroy, so it must not
     * be touched after the activity is destroyed.
     */
    public Bitmap photo;

    /**
     * Folder is created in onCreate before any save; saveBitmapToFile builds the same path again
     * itself rather than reading this field.
     */
    public String watermarkDir;

    /**
     * Snapshot of contentView taken on each upload click; the file written from it is what gets
     * uploaded.
     */
    public Bitmap screenshot;

    public IImgAddWatermark.IPresenter presenter;

    /**
     * Built only when the intent carries extras; if it stays null, or has no path, onCreate goes
     * straight to the error dialog.
     */
    public UploadImgBean uploadBean;

    public String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                               Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = ImgAddWatermarkBinding.inflate(LayoutInflater.from(getContext()));
        setLayout(binding.getRoot());
        setTitle(getString(R.string.img_upload));

        // The folder must exist before saveBitmapToFile opens a FileOutputStream inside it,
        // otherwise that open fails and the upload is reported as failed.
        watermarkDir = StoragePathHelper.getExternalRoot() + File.separator + "watermark/";
        DirectoryCreator.create(watermarkDir);

        pageControl.getNavBar().getViewHolder().rightTexts[0].setText(getString(R.string.do_upload));
        pageControl.getNavBar().getViewHolder().rightTexts[0].setVisibility(View.VISIBLE);
        pageControl.getNavBar().getViewHolder().rightTexts[0].setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The loading indicator shown here is hidden again by showUploadSuccess or
                // showUploadFailed.
                showLoading();
                screenshot = captureViewBitmap(binding.contentView);
                if (screenshot != null)
                {
                    //获取截图，保存水印图到watermark文件夹下
                    String watermarkImgPath = saveBitmapToFile(screenshot, "水印图片.png");
                    // A null path means the JPEG encode returned false or an IO error occurred;
                    // both are reported exactly like a failed upload.
                    if (watermarkImgPath == null)
                    {
                        showUploadFailed();
                        return;
                    }
                    // Overwrites the source path read from the extras, so the presenter uploads
                    // the composed watermark image rather than the original photo.
                    uploadBean.setPath(watermarkImgPath);
                    presenter.uploadImg(uploadBean);
                }
                else
                {
                    showLoadError();
                }
            }
        });
        // The presenter is looked up by a string key and given this activity as its view, which is
        // how the upload callbacks below get called.
        presenter = (IImgAddWatermark.IPresenter) ComponentRegistry.INSTANCE
                                                                   .create("ImgAddWatermarkPresenter",
                                                                           pageControl, this);
        // Each extra is copied only when its key is present, so absent keys leave the matching
        // bean field untouched.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            uploadBean = new UploadImgBean();
            if (bundle.containsKey("clienttag"))
            {
                uploadBean.setClienttag(bundle.getString("clienttag"));
            }
            if (bundle.containsKey("contenttype"))
            {
                uploadBean.setContenttype(bundle.getString("contenttype"));
            }
            if (bundle.containsKey("path"))
            {
                uploadBean.setPath(bundle.getString("path"));
            }
            if (bundle.containsKey("clientguid"))
            {
                uploadBean.setClientguid(bundle.getString("clientguid"));
            }
            if (bundle.containsKey("clientinfo"))
            {
                uploadBean.setClientinfo(bundle.getString("clientinfo"));
            }
            if (bundle.containsKey("attachguid"))
            {
                uploadBean.setAttachguid(bundle.getString("attachguid"));
            }
        }
        if (uploadBean == null || TextUtils.isEmpty(uploadBean.getPath()))
        {
            showLoadError();
        }
        else
        {
            // With both storage permissions already held, compression starts at once; otherwise it
            // waits for the runtime request.
            if (PermissionUtil.hasPermissions(getContext(), permissions))
            {
                compressImage(uploadBean.getPath());
            }
            else
            {
                requestPermissionAndCompress(uploadBean.getPath());
            }
        }

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Releases the preview's pixel memory; the field is nulled so nothing later draws a
        // recycled bitmap.
        if (photo != null)
        {
            photo.recycle();
            photo = null;
        }
    }

    @Override
    public void onNbBack()
    {
        // A null result tells the caller that nothing was uploaded when the user leaves through
        // the nav-bar back button.
        ResultUtil.setResultData(pageControl.getActivity(), null);
        super.onNbBack();
    }

    @Override
    public void onBackPressed()
    {
        ResultUtil.setResultData(pageControl.getActivity(), null);
        super.onBackPressed();

    }

    //请求权限并且读取压缩图片
    @SuppressLint("AutoDispose")
    public void requestPermissionAndCompress(String path)
    {
        //6.0以上需要动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // onErrorReturn maps any error from the permission request to false, so a failed
            // request is handled like a denial and shows the error dialog instead of reaching the
            // subscriber's error path.
            new PermissionRequester(pageControl.getActivity()).request(permissions)
                                                                  .onErrorReturn(new Function<Throwable, Boolean>()
                                                                  {
                                                                      @Override
                                                                      public Boolean apply(Throwable throwable)
                                                                              throws Exception
                                                                      {
                                                                          return false;
                                                                      }
                                                                  })
                                                                  .subscribe(new Consumer<Boolean>()
                                                                  {
                                                                      @Override
                                                                      public void accept(Boolean granted)
                                                                              throws Exception
                                                                      {
                                                                          if (granted)
                                                                          {
                                                                              compressImage(path);
                                                                          }
                                                                          else
                                                                          {
                                                                              showLoadError();
                                                                          }
                                                                      }
                                                                  });
        }

    }

    //显示图片
    public final void loadPhoto(String path)
    {
        try
        {
            // decodeFile yields null for an unreadable file; rotateBitmap passes null through, and
            // photo.getHeight then throws, which the catch turns into the error dialog.
            photo = BitmapFactory.decodeFile(path);
            //读取图片中相机方向信息
            int ori = readExifRotation(path);
            // rotateBitmap returns a new bitmap for non-zero angles, so photo from here on holds
            // the upright image.
            photo = rotateBitmap(photo, ori);
            int imageHeight = photo.getHeight();
            int imageWidth = photo.getWidth();
            FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) binding.previewImage.getLayoutParams();
            linearParams.width = ScreenUtil.getScreenWidth(pageControl.getContext());
            // Height keeps the aspect ratio at full screen width: a 4000×3000 image on a 1080-px
            // screen gets 3000 × 1080 / 4000 = 810 px.
            linearParams.height = (int) ((float) imageHeight * ScreenUtil.getScreenWidth(pageControl.getContext()) /
                                         (float) imageWidth);
            binding.previewImage.setLayoutParams(linearParams);
            binding.previewImage.setImageBitmap(photo);
            binding.previewImage.setLayoutParams(linearParams);
            // The caption lives inside contentView, so it ends up in the screenshot and forms the
            // visible watermark.
            ICommonInfoProvider commonInfoProvider = ServiceLocator.get(ICommonInfoProvider.class);
            String UserName = commonInfoProvider.getUserInfo().getString("displayname");
            String currentTime = DateUtil2.getCurrentDate();
            binding.infoText.setText(UserName + "—" + currentTime);
        }
        catch (Exception e)
        {
            showLoadError();
            e.printStackTrace();
        }

    }

    //压缩图片
    public void compressImage(String path)
    {
        // Luban compresses in the background and reports back through the listener. The preview
        // loads the compressed copy, while uploadBean still keeps the original path until the
        // upload click replaces it.
        Luban.with(AppContextHolder2.getContext()).load(path).setCompressListener(new OnCompressListener()
        {
            @Override
            public void onStart()
            {

            }

            @Override
            public void onSuccess(File file)
            {
                String newpath = file.getPath();
                loadPhoto(newpath);
            }

            @Override
            public void onError(Throwable e)
            {
                // A compression failure ends the screen through the same dialog as a missing path
                // or a denied permission.
                showLoadError();
            }
        }).launch();

    }

    public void showLoadError()
    {
        // Confirming the dialog finishes the activity, so every load failure closes this screen
        // rather than leaving an empty preview.
        DialogUtils.showDialog(pageControl.getContext(),
                              getString(R.string.tip_error),
                              getString(R.string.tip_error_img),
                              false,
                              new DialogInterface.OnClickListener()
                              {

                                  @Override
                                  public void onClick(DialogInterface dialog, int which)
                                  {
                                      finish();
                                  }
                              });
    }

    @Override
    public void showUploadSuccess(String result)
    {
        hideLoading();
        //成功回调
        ResultUtil.setResultData(pageControl.getActivity(), result);
        finish();
    }

    @Override
    public void showUploadFailed()
    {
        // Posted to the UI thread so the presenter may report failure from a background callback;
        // it is also called directly from the click handler on the main thread.
        runOnUiThread(new Runnable()
        {

            @Override
            public void run()
            {
                hideLoading();
                ToastHelper.show(getString(R.string.do_upload_error));
            }
        });
    }

    /**
     * 截取View转成Bitmap
     *
     * @param view
     * @return
     */
    public static Bitmap captureViewBitmap(View view)
    {
        // Enabling the drawing cache makes the view render into a cached bitmap that
        // getDrawingCache then returns.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap cacheBitmap = view.getDrawingCache();
        Bitmap bitmap = null;
        if (cacheBitmap != null)
        {
            // Copied because the cache bitmap belongs to the view and is released once the cache
            // is turned off on the next line.
            bitmap = Bitmap.createBitmap(cacheBitmap);
            view.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }

    //读取图片方向信息
    public static int readExifRotation(String path)
    {
        // Stays 0 when the orientation tag is missing, has another value, or the file cannot be
        // read.
        int degree = 0;
        try
        {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exif = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations map to an angle; mirrored and transposed orientations
            // fall through and leave 0.
            switch (orientation)
            {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 旋转Bitmap
     *
     * @param origin the original Bitmap，原图
     * @param alpha  the rotate angle
     * @return the rotated Bitmap
     */
    public static Bitmap rotateBitmap(Bitmap origin, int alpha)
    {
        // Null or a zero angle returns the same object, so callers must not assume they received a
        // new bitmap.
        if (origin == null || alpha == 0)
        {
            return origin;
        }
        Matrix matrix = new Matrix();
        //矩阵按照指定角度，指定位置进行旋转
        matrix.setRotate(alpha, origin.getWidth() / 2, origin.getHeight() / 2);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
        return newBM;
    }

    /**
     * 将Bitmap保存到文件中
     *
     * @param bitmap   要保存的Bitmap
     * @param filename 保存到文件的文件名
     */
    public String saveBitmapToFile(Bitmap bitmap, String filename)
    {
        // Always the same name in the watermark folder, so each upload click overwrites the
        // previous snapshot.
        String watermarkPngPath = StoragePathHelper.getExternalRoot() + File.separator + "watermark/" + filename;
        try
        {
            File file = new File(watermarkPngPath);
            // An existing file is deleted; opening the FileOutputStream below creates the file
            // again in either branch.
            if (file.exists())
            {
                file.delete();
            }
            else
            {
                file.createNewFile();
            }
            FileOutputStream foutStream = new FileOutputStream(file);
            // 压缩质量，取值为0到100，值越大画质越好，产生的图片文件也越大
            int quality = 100;

            try
            {
                // The bitmap is encoded as JPEG at quality 100 whatever the filename extension; a
                // false return gives null, and the finally block still closes the stream.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, foutStream))
                {
                    foutStream.flush();
                }
                else
                {
                    return null;
                }
            }
            finally
            {
                foutStream.close();
            }
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
            return null;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return null;
        }
        return watermarkPngPath;
    }
}
