/*
 * Feeds an expandable list of contact groups. The group list is parsed with Gson from the JSON
 * given to the constructor or to setGroupBean. Each group's members arrive separately through
 * putChildBean, keyed by group position, so a group has zero children until its member list is
 * put. Group rows show the category name, member count and an arrow rotated when expanded; child
 * rows show name, mobile and an avatar from Glide or AvatarHelper. Parse errors are printed, and
 * errors while binding a row are swallowed, leaving whatever was set before the failure.
 */
package com.quaralia.workarea.dzt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.bean.ContactBusGroupBean;
import com.quaralia.workarea.dzt.bean.ContactBusListBean;
import com.quaralia.workarea.dzt.bean.ContactBusSearchBean;
import com.quaralia.workarea.dzt.presenter.ContactBusinessCardPresenter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nineoldandroids.view.ViewHelper;

import java.util.HashMap;

import unnamed.AvatarHelper;
import unnamed.DateConverter;

public class ContactBusGroupExpandAdapter extends BaseExpandableListAdapter {

	public ContactBusSearchBean searchBean;
	public Context context;
	public ContactBusGroupBean groupBean;
	/**
	 * Member lists keyed by group position; a position with no entry counts as a group with no
	 * children.
	 */
	public HashMap<Integer,ContactBusListBean> childBeans=new HashMap<>(16);

	public ContactBusGroupExpandAdapter(Context context, JsonObject groupStr, ContactBusinessCardPresenter cardPresenter, ContactBusSearchBean searchBean) {
		try{
			this.searchBean=searchBean;
			this.context=context;
			groupBean=new Gson().fromJson(groupStr,ContactBusGroupBean.class);

		}catch (Exception e){
			e.printStackTrace();
		}
	}
	public ContactBusGroupBean getGroupBean() {
		return groupBean;
	}

	public HashMap<Integer, ContactBusListBean> getChildBeans() {
		return childBeans;
	}

	/**
	 * Replaces any list already stored for that position, and only after the parse succeeds; the
	 * notify redraws so an expanded group shows the new members.
	 */
	public void putChildBean(int groupPosition,JsonObject childStr){
		try{
			ContactBusListBean listBean = new Gson().fromJson(childStr, ContactBusListBean.class);
			childBeans.put(groupPosition,listBean);
			notifyDataSetChanged();
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * The field is assigned only after a successful parse, so a failing JSON leaves the previous
	 * groups on screen.
	 */
	public void setGroupBean(JsonObject groupStr) {
		try{
			ContactBusGroupBean groupBean = new Gson().fromJson(groupStr, ContactBusGroupBean.class);
			this.groupBean=groupBean;
			notifyDataSetChanged();
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public int getGroupCount() {
		// Before any group data is parsed, the list reports no groups instead of throwing.
		if (groupBean != null && groupBean.getGrouplist() != null){
			return groupBean.getGrouplist().size();
		}else{
			return 0;
		}
	}
	
	@Override
	public int getChildrenCount(int groupPosition) {
		// A group whose members were never put, or whose user list is null, reports 0 children.
		ContactBusListBean childBean = childBeans.get(groupPosition);
		if (childBean != null && childBean.getUserlist() != null){
			return childBean.getUserlist().size();
		}else{
			return 0;
		}
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		try{
			// A missing group entry, null user list or out-of-range child index all end in the
			// catch and yield null.
			return childBeans.get(groupPosition).getUserlist().get(childPosition);
		}catch (Exception e){
		}
		return null;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groupBean.getGrouplist().get(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions; hasStableIds returns false, so the list does not rely on them
		// across data changes.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		if (convertView == null) {
			// Uses the same adapter_sort row layout as the flat contact list, with the letter
			// header hidden below.
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_sort, parent, false);
			holder = new GroupViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}
		// The first group gets 20dp of padding above as well as below; every later group only
		// below, so spacing between rows stays 20dp.
		if (groupPosition == 0) {
			holder.parentLayout.setPadding(0, DateConverter.dip2px(context, 20), 0, DateConverter.dip2px(context, 20));
		} else {
			holder.parentLayout.setPadding(0, 0, 0, DateConverter.dip2px(context, 20));
		}

		// The row view records its group position in tag1 and -1 in tag2 in place of a child
		// position.
		convertView.setTag(R.id.tag1, groupPosition);
			convertView.setTag(R.id.tag2, -1);
		try {
			ContactBusGroupBean.GrouplistBean groupBean=(ContactBusGroupBean.GrouplistBean)this.groupBean.getGrouplist().get(groupPosition);
			holder.nameView.setText(groupBean.getCategoryname());
			// The count line reads 共N人; for example, usercount 5 shows 共5人.
			holder.phoneView.setText("共"+groupBean.getUsercount()+"人");
			holder.letterView.setVisibility(View.GONE);
			holder.arrowView.setVisibility(View.VISIBLE);
			String itemTitle = groupBean.getCategoryname();
			// No photo URL is passed, so the group avatar is drawn from the category name.
			AvatarHelper.showAvatar(holder.avatarView, holder.headView, itemTitle, null);
					// The arrow points right (0 degrees) when collapsed and turns 90 degrees when
					// the group is expanded.
					ViewHelper.setRotation(holder.arrowView, isExpanded ? 90 : 0);
		} catch (Exception e) {
		}
		return convertView;
	}
	
	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
							 ViewGroup parent) {
		ChildViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_sort_child, parent, false);
			holder = new ChildViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}
		try {
			ContactBusListBean.UserlistBean userBean=(ContactBusListBean.UserlistBean)childBeans.get(groupPosition).getUserlist().get(childPosition);
			holder.nameView.setText(userBean.getLinkdisplayname());
			holder.phoneView.setText(userBean.getMobile());
			String head=userBean.getPhotourl();
			// Placeholder and error image are the same mipmap; the memory cache is skipped and
			// both source and transformed images are kept on disk.
			RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_apply_normal).error(R.mipmap.img_apply_normal).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL);
			// The avatar view records which group and child it is bound to now, so the Glide
			// callback can compare when the image arrives.
			holder.avatarView.setTag(R.id.tag1, groupPosition);
			holder.avatarView.setTag(R.id.tag2, childPosition);
			// An empty or null URL clears the image and shows the text avatar drawn by
			// AvatarHelper from the display name.
			if (TextUtils.isEmpty(head)){
				holder.avatarView.setImageDrawable(null);
				holder.headView.setVisibility(View.VISIBLE);
				AvatarHelper.showAvatar(holder.avatarView, holder.headView, userBean.getLinkdisplayname(), head);
			}else{
				holder.headView.setVisibility(View.GONE);
				RequestBuilder<Drawable> request = Glide.with(context).load(head);
				request.apply(options);
				final ChildViewHolder finalHolder = holder;
				// A custom target is used instead of loading straight into the ImageView, so an
				// image that arrives late can be dropped in the check below.
				request.into(new SimpleTarget<Drawable>() {
							@Override
							public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
								// 视图被复用后位置已变化时不再设置图片
								int position=(int)finalHolder.avatarView.getTag(R.id.tag1);
								int tagChildPosition=(int)finalHolder.avatarView.getTag(R.id.tag2);
								// Example: a view bound to group 0, child 3 is reused for group 1,
								// child 2 before its image arrives; the tags then read 1 and 2, so
								// the stale image is not set.
								if (groupPosition == position && childPosition == tagChildPosition) {
									finalHolder.avatarView.setImageDrawable(resource);
								}
							}
						});
			}
			// Contacts in this list are not split under letter headers.
			holder.letterView.setVisibility(View.GONE);
			} catch (Exception e) {

		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public void onGroupExpanded(int groupPosition) {
		super.onGroupExpanded(groupPosition);
	}

	/**
	 * Caches the row's child views once per inflated row; the instance rides on the row's default
	 * tag and is reused on recycling.
	 */
	public static class GroupViewHolder {
		public TextView headView;
		public ImageView avatarView;
		public TextView nameView;
		public TextView phoneView;
		public LinearLayout parentLayout;
		public TextView letterView;
		public View lineView;
		public ImageView arrowView;
		public GroupViewHolder(View itemView) {
			parentLayout = itemView.findViewById(R.id.llParent);
			lineView = itemView.findViewById(R.id.line_view);
			headView = itemView.findViewById(R.id.tv_head);
			avatarView = itemView.findViewById(R.id.img);
			nameView = itemView.findViewById(R.id.name);
			phoneView = itemView.findViewById(R.id.phoneNum);
			letterView = itemView.findViewById(R.id.tv_letter);
			arrowView = itemView.findViewById(R.id.ivArrow);
		}
	}

	/**
	 * Same view lookups as the group holder, for the adapter_sort_child layout.
	 */
	public static class ChildViewHolder {
		public TextView headView;
		public ImageView avatarView;
		public TextView nameView;
		public TextView phoneView;
		public LinearLayout parentLayout;
		public TextView letterView;
		public View lineView;
		public ImageView arrowView;
		public ChildViewHolder(View itemView) {
			parentLayout = itemView.findViewById(R.id.llParent);
			lineView = itemView.findViewById(R.id.line_view);
			headView = itemView.findViewById(R.id.tv_head);
			avatarView = itemView.findViewById(R.id.img);
			nameView = itemView.findViewById(R.id.name);
			phoneView = itemView.findViewById(R.id.phoneNum);
			letterView = itemView.findViewById(R.id.tv_letter);
			arrowView = itemView.findViewById(R.id.ivArrow);
		}
	}

}
