/*
 * Binds an ordered list of contacts to RecyclerView rows, each showing a photo or fallback avatar,
 * a name, a phone number and an optional letter header. With an empty keyword, rows are grouped by
 * comparing each row's first letter character with the previous row's, so a header appears only
 * where the letter changes; this relies on the list already being ordered by letter. With a
 * keyword set, headers are hidden and matches in the name and phone are highlighted through HTML.
 * Clicks are reported by position to the listener set with setClickItemListener.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.widget.calendarcontact.bean.ContactData;

public class ContactSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ContactData data;
    public OnItemClickListener clickListener;
    /**
     * An empty value gives the grouped display; any non-empty value switches binding to highlight
     * mode. A change shows only on rows bound afterwards.
     */
    public String keyword = "";

    public ContactSortAdapter(Context context, ContactData data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Position 0 always starts a group. For example, letters "A" then "A" return true, so the
     * second row gets no header.
     */
    public boolean isSameLetter(int position) {
        if (position == 0) {
            return false;
        }
        return getLetterCode(position) == getLetterCode(position - 1);
    }

    /**
     * Returns the first UTF-16 char of the row's letter as an int. An empty letter throws
     * StringIndexOutOfBoundsException.
     */
    public int getLetterCode(int position) {
        return data.getList().get(position).getLetter().charAt(0);
    }

    @Override
    public int getItemCount() {
        // A null data shows no rows.
        return data != null ? data.getList().size() : 0;
    }

    /**
     * Wraps only the first case-sensitive match in a red font tag. For example, highlight("13800",
     * "80") gives "13<font color='red'>80</font>0". The text outside the tag is HTML-escaped.
     * Without a match, the escaped text is returned.
     */
    public final String highlight(String result, String keyword) {
        int start = result.indexOf(keyword);
        if (start == -1) {
            return TextUtils.htmlEncode(result);
        }
        // Each piece is escaped on its own, so the font tag is the only markup and a character
        // like < in a name is shown literally.
        return TextUtils.htmlEncode(result.substring(0, start)) + "<font color='red'>" + TextUtils.htmlEncode(keyword) + "</font>" + TextUtils.htmlEncode(result.substring(start + keyword.length()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContactData.ListBean exampleBean = data.getList().get(position);
        ContactViewHolder viewHolder = (ContactViewHolder) holder;
        // The first row gets 20dp of padding above and below, and later rows only below. The gap
        // between rows therefore stays 20dp.
        if (position == 0) {
            viewHolder.parentLayout.setPadding(0, DateConverter.dip2px(context, 20.0F), 0, DateConverter.dip2px(context, 20.0F));
        } else {
            viewHolder.parentLayout.setPadding(0, 0, 0, DateConverter.dip2px(context, 20.0F));
        }
        if (!TextUtils.isEmpty(keyword)) {
            String name = exampleBean.getDisplayName();
            String phoneNum = exampleBean.getPhone();
            String resultName = highlight(name, keyword);
            String resultPhone = highlight(phoneNum, keyword);
            // FROM_HTML_MODE_COMPACT needs API 24 (N), so older versions use the one-argument
            // fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewHolder.nameView.setText(Html.fromHtml(resultName, Html.FROM_HTML_MODE_COMPACT));
                viewHolder.phoneView.setText(Html.fromHtml(resultPhone, Html.FROM_HTML_MODE_COMPACT));
            } else {
                viewHolder.nameView.setText(Html.fromHtml(resultName));
                viewHolder.phoneView.setText(Html.fromHtml(resultPhone));
            }
            // In search mode rows are not grouped: the letter header is always hidden and the
            // divider is always shown.
            viewHolder.letterView.setVisibility(View.GONE);
            viewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nameView.setText(exampleBean.getDisplayName());
            viewHolder.phoneView.setText(exampleBean.getPhone());
            // 根据position获取分类的首字母的Char ascii值
            if (!isSameLetter(position)) {
                // 分组的第一项：显示首字母
                viewHolder.letterView.setVisibility(View.VISIBLE);
                viewHolder.letterView.setText(exampleBean.getLetter());
                viewHolder.divider.setVisibility(View.GONE);
            } else {
                // 否则隐藏
                viewHolder.letterView.setVisibility(View.GONE);
                // The divider stays hidden in both grouped branches. Only the header visibility
                // differs.
                viewHolder.divider.setVisibility(View.GONE);
            }
        }
        // A stored bitmap is shown directly and headView is hidden. Otherwise
        // AvatarHelper.showAvatar gets both views, the display name and an empty string.
        if (exampleBean.getPhoto() != null) {
            viewHolder.headView.setVisibility(View.GONE);
            viewHolder.photo.setImageBitmap(exampleBean.getPhoto());
        } else {
            AvatarHelper.showAvatar(viewHolder.photo, viewHolder.headView, exampleBean.getDisplayName(), "");
        }

        // A new listener is attached on every bind and captures the bound position. clickListener
        // is read at click time, so a listener set after binding still receives clicks.
        viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with a null parent, so layout params on its root element are not
        // applied against the RecyclerView.
        View root = View.inflate(parent.getContext(), R.layout.adapter_sort, null);
        return new ContactViewHolder(root);
    }

    public void setClickItemListener(OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    /**
     * Looks up each row view once by id, so that binding reuses the references.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout parentLayout;
        public View divider;
        public TextView headView;
        public TextView nameView;
        public TextView phoneView;
        public ImageView photo;
        public TextView letterView;

        public ContactViewHolder(View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.llParent);
            divider = itemView.findViewById(R.id.line_view);
            headView = itemView.findViewById(R.id.tv_head);
            photo = itemView.findViewById(R.id.img);
            nameView = itemView.findViewById(R.id.name);
            phoneView = itemView.findViewById(R.id.phoneNum);
            letterView = itemView.findViewById(R.id.tv_letter);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

}
