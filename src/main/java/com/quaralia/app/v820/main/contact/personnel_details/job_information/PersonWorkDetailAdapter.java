/*
 * Binds each WorkInfo of a person's details to one row, with the unit name in tv_ou_name and the
 * job title in tv_job_name. The row count is read from the list's size on every call, and rows are
 * inflated through the context given at construction.
 */
package com.quaralia.app.v820.main.contact.personnel_details.job_information;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;
import com.quaralia.app.v820.main.contact.bean.ContactPeopleDetailBean;

import java.util.List;

/**
 * Lists a person's posts, each as its unit and job title. The list is kept by reference.
 */
public class PersonWorkDetailAdapter extends RecyclerView.Adapter<PersonWorkDetailAdapter.ViewHolder> {
    public Context context;
    public List<ContactPeopleDetailBean.WorkInfo> workInfos;

    public PersonWorkDetailAdapter(Context context, List<ContactPeopleDetailBean.WorkInfo> workInfos) {
        this.context = context;
        this.workInfos = workInfos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself, while parent
        // still supplies the layout parameters.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.wpl_person_work_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null ouname or title shows as empty text.
        holder.ouName.setText(workInfos.get(position).ouname);
        holder.jobName.setText(workInfos.get(position).title);
    }

    @Override
    public int getItemCount() {
        // The list is read on each call, so changes made to it appear once the adapter is
        // notified.
        return workInfos.size();
    }

    /** Drops the context once the page is gone. */
    public void release() {
        // Only the context is cleared; the list and any rows already built stay as they are.
        context = null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView ouName;
        public TextView jobName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each view is looked up once per holder and reused on every bind.
            ouName = itemView.findViewById(R.id.tv_ou_name);
            jobName = itemView.findViewById(R.id.tv_job_name);
        }
    }
}
