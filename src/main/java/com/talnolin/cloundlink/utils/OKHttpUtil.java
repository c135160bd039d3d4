/*
 * Downloads a URL into a subfolder of the app's cache directory on OkHttp's background thread,
 * reporting progress, success or failure through OnDownloadListener. getInstance returns one
 * shared instance. That instance's OkHttpClient is limited to HTTP/1.1 and uses the socket factory
 * and hostname verifier from SSLSocketClient. Each downLoad stores its call in the call field, so
 * cancelDownLoad cancels only the most recently started download. The body is streamed in
 * 2048-byte chunks to a caller-named file inside the HWCloudLink cache folder.
 */
package com.talnolin.cloundlink.utils;

import com.talnolin.cloundlink.plugin.HwInitUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description: 下载组件
 **/
public class OKHttpUtil {




    /**
     * Created lazily by getInstance and stays null until the first call.
     */
    public static OKHttpUtil oKHttpUtil;
    public final OkHttpClient okHttpClient;
    /**
     * Replaced by every downLoad, so earlier calls are no longer reachable for cancelling.
     */
    public   okhttp3.Call call;

    /**
     * OkHttp runs these callbacks on its own worker thread, not on the thread that called
     * downLoad.
     */
    public interface OnDownloadListener{
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }



    public static  OKHttpUtil  getInstance(){

        // The outer check skips the lock once the instance exists. The inner check stops a second
        // instance when two threads both passed the outer check.
        if (oKHttpUtil==null){
            synchronized (OKHttpUtil.class){
                if (oKHttpUtil==null){
                    oKHttpUtil=new  OKHttpUtil();
                }
            }


        }
        return oKHttpUtil;




    }

    public void cancelDownLoad(){
        if (call!=null){
            // A cancel before the response arrives reaches onFailure. A cancel during the read
            // loop makes read throw. Both paths end in onDownloadFailed.
            call.cancel();
        }
    }
    public OKHttpUtil() {

        OkHttpClient.Builder builder=new OkHttpClient().newBuilder();
        builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory());
        builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated.
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        okHttpClient=builder.build();





    }

    public void downLoad(String url, final String fileName, final OnDownloadListener listener) {


        Request.Builder builder=new Request.Builder();
        builder.url(url);
        Request request=builder.build();
         call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {


                listener.onDownloadFailed(e);


            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;


                // The folder is created before the response status is checked, so it exists even
                // when the download fails.
                String savePath = isExistDir("HWCloudLink");
                File file = new File(savePath, fileName);
                try {
                    is = response.body().byteStream();
                    // A non-2xx status becomes an IOException that is caught below and sent to
                    // onDownloadFailed. The output file is never opened in that case.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // This is -1 when the server sends no length.
                    long total = response.body().contentLength();

                    // Any existing file with the same name is overwritten.
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    int pro=0;
                    int sssss=0;

                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;


                        // For example, sum 1024 and total 4096 give 25.
                        int progress = (int) (sum *1.0f/total * 100);




                        // Progress is reported only when the length is known and the whole
                        // percentage changes. Many chunks within one percent therefore produce a
                        // single onDownloading call.
                        if (total > 0 && pro!=progress){

                            sssss++;
                            pro=progress;

                            listener.onDownloading(progress);

                        }


                    }
                    fos.flush();


                    // Logs how many progress callbacks were fired.
                    LogUtil.showTaggedResultLog("工具类","次数",sssss);
                    // 下载完成

                    listener.onDownloadSuccess(file);


                } catch (Exception e) {

                    listener.onDownloadFailed(e);


                } finally {
                    // Close errors are ignored so they do not replace the result already reported.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }


    /**
     * 判断下载目录是否存在，不存在则创建
     * @param saveDir 缓存目录下的子目录名
     * @return 下载目录的绝对路径
     */
    private String isExistDir(String saveDir) {
        String rootDir="";
        // The path is the cache directory plus "/HWCloudLink/".
        File downloadFile = new File(HwInitUtil.getContext().getCacheDir().getAbsolutePath() + "/" + saveDir + "/");
            if (!downloadFile.exists()) {
                // Creates any missing parent folders as well.
                downloadFile.mkdirs();
            }
            rootDir = downloadFile.getAbsolutePath();




        return rootDir;
    }
}
