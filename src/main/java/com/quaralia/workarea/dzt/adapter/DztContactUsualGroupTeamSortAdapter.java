/*
 * Lists usual-contact groups from a caller-owned list, each row reading name(count of addresses),
 * and reports taps on a row's edit area by position to an optional listener.
 */
package com.quaralia.workarea.dzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.bean.ContactUsualGroupListBean;

import java.util.List;

public class DztContactUsualGroupTeamSortAdapter extends RecyclerView.Adapter<DztContactUsualGroupTeamSortAdapter.TeamViewHolder> {

	public Context context;

	public List<ContactUsualGroupListBean> groupBeans;

	public OnItemEditClick editListener;

	public DztContactUsualGroupTeamSortAdapter(Context context, List<ContactUsualGroupListBean> groupBeans) {
		this.context=context;
		this.groupBeans=groupBeans;
	}

	@Override
	public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_team_sort, parent, false);
		return new TeamViewHolder(view);
	}

	@Override
	public void onBindViewHolder(TeamViewHolder holder, final int position) {
		// For example, group name "A" with addresscount 3 shows "A(3)".
		holder.teamView.setText(groupBeans.get(position).getGroupname()+"("+groupBeans.get(position).getAddresscount()+")");
		// A fresh handler is set on every bind, capturing the position at bind time; it does
		// nothing while editListener is null.
		holder.modifyLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(null != editListener){
					editListener.onEditClick(position);
				}
			}
		});

	}

	@Override
	public int getItemCount() {
		// The list must be non-null, since its size is read directly.
		return groupBeans.size();
	}

	public static class TeamViewHolder extends RecyclerView.ViewHolder {

		public TextView teamView;
		public LinearLayout modifyLayout;

		public TeamViewHolder(View itemView) {
			super(itemView);
			modifyLayout = itemView.findViewById(R.id.lin_modify);
			teamView = itemView.findViewById(R.id.tv_team);
		}
	}

	/**
	 * Takes effect on the next click, because the handlers read the field when clicked.
	 */
	public void setEditListener(OnItemEditClick listener) {
		this.editListener = listener;
	}

	public interface OnItemEditClick {
		void onEditClick(int position);
	}

}
