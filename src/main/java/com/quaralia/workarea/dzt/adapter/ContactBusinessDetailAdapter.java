/*
 * Shows title/value rows from a caller-owned list, in list order; the same list object is kept, so
 * caller changes appear after a notify. The value colour comes from colorType. The row titled 个人电话
 * becomes clickable and reports the click through OnValueListtener.
 */
package com.quaralia.workarea.dzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.bean.ContactBusDetailAdapterBean;

import java.util.List;

import unnamed.ColorUtil;

public class ContactBusinessDetailAdapter extends RecyclerView.Adapter<ContactBusinessDetailAdapter.DetailViewHolder> {

    public Context context;

    public List<ContactBusDetailAdapterBean> detailBeans;

    public OnValueListtener valueListener;

    public ContactBusinessDetailAdapter(Context context, List<ContactBusDetailAdapterBean> detailBeans) {
        this.context = context;
        this.detailBeans = detailBeans;
    }

    @Override
    public ContactBusinessDetailAdapter.DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_detail, parent, false);
        return new ContactBusinessDetailAdapter.DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactBusinessDetailAdapter.DetailViewHolder holder, int position) {
        holder.titleView.setText(detailBeans.get(position).getTitle());
        holder.valueView.setText(detailBeans.get(position).getValue());
        // colorType 1 uses text_title; any other value uses color_2e3033.
        if(detailBeans.get(position).getColorType() == 1){
            holder.valueView.setTextColor(ColorUtil.getColor(context, R.color.text_title));
        }else {
            holder.valueView.setTextColor(ColorUtil.getColor(context, R.color.color_2e3033));
        }
        // The value is clickable only if a listener was set before this row was bound; setting one
        // later affects rows only when they are rebound.
        if ("个人电话".equals(detailBeans.get(position).getTitle()) && valueListener != null) {
            holder.valueView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    valueListener.onPhoneClick();
                }
            });
        } else {
            // Holders are recycled, so the click handler is cleared; otherwise a reused phone row
            // would keep calling onPhoneClick on another row.
            holder.valueView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, since its size is read directly.
        return detailBeans.size();
    }

    public void setValueListener(OnValueListtener valueListener) {
        this.valueListener = valueListener;
    }

    public static class DetailViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, valueView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            valueView = itemView.findViewById(R.id.tv_value);
        }
    }

    public interface OnValueListtener {
        void onPhoneClick();
    }

}
