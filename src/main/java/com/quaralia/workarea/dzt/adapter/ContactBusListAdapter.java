/*
 * RecyclerView adapter for a flat contact list parsed with Gson from a JSON object. Before
 * display, each member gets an index letter from the pinyin of its display name, or "#", and the
 * list is passed to LetterSortUtil.sort. The constructors, replaceData and appendData all rebuild
 * listBean from JSON and rerun assignLetters; the forms taking appendListBean add its members
 * after the parsed ones. replaceData and appendData do not notify the RecyclerView, so the caller
 * triggers the redraw. Rows forward clicks and long clicks with their position to optional
 * listeners.
 */
package com.quaralia.workarea.dzt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.bean.ContactBusListBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import unnamed.AvatarHelper;
import unnamed.RvItemClickListener;
import unnamed.LetterSortUtil;
import unnamed.RvItemLongClickListener;
import unnamed.DateConverter;
import unnamed.PinyinUtil;

public class ContactBusListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public Context context;
	public ContactBusListBean listBean;
	public RvItemClickListener clickListener;
	public RvItemLongClickListener longClickListener;



	public ContactBusListAdapter(Context context, JsonObject listStr) {
		try{
			this.context=context;
			listBean=new Gson().fromJson(listStr,ContactBusListBean.class);
			assignLetters();
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public ContactBusListAdapter(Context context, JsonObject listStr, ContactBusListBean appendListBean) {
		try{
			this.context=context;
			listBean=new Gson().fromJson(listStr,ContactBusListBean.class);
			// Only a non-empty extra list is appended; the appended members are lettered and
			// sorted together with the parsed ones.
			if (appendListBean!=null&&appendListBean.getUserlist()!=null&&appendListBean.getUserlist().size()>0){
				listBean.getUserlist().addAll(appendListBean.getUserlist());
			}
			assignLetters();
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public ContactBusListBean getListBean() {
		return listBean;
	}

	/**
	 * A null display name throws at the matches call, outside the inner try, so the exception
	 * reaches the caller's catch and sorting is skipped.
	 */
	public void assignLetters(){
		String linkname;
		for (ContactBusListBean.UserlistBean userBean:listBean.getUserlist()) {
			linkname=userBean.getLinkdisplayname();
			// A name that is exactly one uppercase letter A to Z is left with whatever letter it
			// already had; every other name is converted.
			if (!linkname.matches("[A-Z]")){
				try {
					// The first character of the pinyin, upper-cased, becomes the letter; for
					// example, pinyin starting "li" gives "L", while a result starting with "3"
					// falls to "#".
					String letter= PinyinUtil.toPinyin(linkname).substring(0, 1).toUpperCase();
					if (letter.matches("[A-Z]")){
						userBean.setLetter(letter);
					}else{
						userBean.setLetter("#");
					}
				} catch (Exception e) {
					userBean.setLetter("#");
				}
			}
		}
		// Sorting runs only after every member has its letter, so LetterSortUtil sees the final
		// letters.
		LetterSortUtil.sort(listBean.getUserlist());
	}

	public void replaceData(JsonObject listStr){
		try{
			listBean=new Gson().fromJson(listStr,ContactBusListBean.class);
			assignLetters();
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public void appendData(JsonObject listStr,ContactBusListBean appendListBean){
		try{
			listBean=new Gson().fromJson(listStr,ContactBusListBean.class);
			if (appendListBean!=null&&appendListBean.getUserlist()!=null&&appendListBean.getUserlist().size()>0){
				listBean.getUserlist().addAll(appendListBean.getUserlist());
			}
			assignLetters();
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public int getItemCount() {
		// Null or empty data reports 0 rows instead of throwing.
		List<ContactBusListBean.UserlistBean> userList=listBean != null ? listBean.getUserlist() : null;
		if (listBean != null && userList != null && userList.size() > 0){
			return userList.size();
		}else{
			return 0;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
		// onCreateViewHolder always creates a ModuleViewHolder, so this cast holds.
		ModuleViewHolder holder=(ModuleViewHolder) holder1;
		final ContactBusListBean.UserlistBean userBean=listBean.getUserlist().get(position);
		// Same spacing as the group list: 20dp above and below the first row, only below for the
		// rest.
		if (position == 0) {
			holder.parentLayout.setPadding(0, DateConverter.dip2px(context, 20), 0, DateConverter.dip2px(context, 20));
		} else {
			holder.parentLayout.setPadding(0, 0, 0, DateConverter.dip2px(context, 20));
		}
		holder.nameView.setText(userBean.getLinkdisplayname());
		holder.phoneView.setText(userBean.getMobile());
		String head=userBean.getPhotourl();
		RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_apply_normal).error(R.mipmap.img_apply_normal).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL);
		// An empty or null URL first clears any pending Glide load on the avatar view, so an image
		// from the view's previous binding cannot land on this contact.
		if (TextUtils.isEmpty(head)){
			Glide.with(context).clear(holder.avatarView);
			holder.headView.setVisibility(View.VISIBLE);
			AvatarHelper.showAvatar(holder.avatarView, holder.headView, userBean.getLinkdisplayname(), head);
		}else{
			holder.headView.setVisibility(View.GONE);
			RequestBuilder<Drawable> request = Glide.with(context).load(head);
			request.apply(options);
			// Loading into the ImageView ties the request to the view, so rebinding the holder
			// cancels the earlier load.
			request.into(holder.avatarView);
		}

		//item 监听
		holder.parentLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != clickListener) {
					// The position passed on is the one captured when the row was bound.
					clickListener.onItemClick(ContactBusListAdapter.this, v, position);
				}
			}
		});
		//item 长按监听
		holder.parentLayout.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if (null != longClickListener) {
					longClickListener.onItemLongClick(ContactBusListAdapter.this, v, position);
					// Returning true consumes the long press.
					return true;
				}
				// With no long-click listener the long press is left unconsumed.
				return false;
			}
		});
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// There is a single view type, so every row uses adapter_sort.
		View view = LayoutInflater.from(context).inflate(R.layout.adapter_sort, parent, false);
		return new ModuleViewHolder(view);
	}
	/**
	 * 设置item的监听事件
	 *
	 * @param listener
	 */
	public void setItemclickListener(RvItemClickListener listener) {
		this.clickListener = listener;
	}

	/**
	 * 设置item的长按监听事件
	 *
	 * @param listener
	 */
	public void setOnRvItemLongClickListener(RvItemLongClickListener listener) {
		this.longClickListener = listener;
	}



	/**
	 * Holds the row's child views; letterView and lineView are looked up but not set during
	 * binding.
	 */
	public static class ModuleViewHolder extends RecyclerView.ViewHolder {
		public TextView headView;
		public ImageView avatarView;
		public TextView nameView;
		public TextView phoneView;
		public LinearLayout parentLayout;
		public TextView letterView;
		public View lineView;
		public ModuleViewHolder(View itemView) {
			super(itemView);
			parentLayout = itemView.findViewById(R.id.llParent);
			lineView = itemView.findViewById(R.id.line_view);
			headView = itemView.findViewById(R.id.tv_head);
			avatarView = itemView.findViewById(R.id.img);
			nameView = itemView.findViewById(R.id.name);
			phoneView = itemView.findViewById(R.id.phoneNum);
			letterView = itemView.findViewById(R.id.tv_letter);
		}
	}
}
