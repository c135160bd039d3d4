/*
 * Shows the people, OUs, groups and discussions already picked in ChoosePersonActivity in a
 * bottom-anchored dialog, where entries can be removed, the whole pick can be cleared, or the pick
 * can be confirmed. initView runs the setup in a fixed order: initData copies the activity's picks
 * into four lists and builds adapters over those same list objects, initBinding attaches the
 * adapters to recycler views, then the buttons are wired and the summary text is drawn. Because
 * each adapter holds the fragment's own list, a change made through either side is seen by both.
 * Edits reach the activity through setSelection on delete and clear, and through returnSelection
 * on confirm.
 */
package com.quaralia.app.widget.chooseperson.view.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaralia.app.R
import com.quaralia.app.widget.chooseperson.adapter.ChooseOrderBaseAdapter
import com.quaralia.app.widget.chooseperson.adapter.ChooseOrderChatGroupAdapter
import com.quaralia.app.widget.chooseperson.adapter.ChooseOrderOuAdapter
import com.quaralia.app.widget.chooseperson.adapter.ChooseOrderPersonAdapter
import com.quaralia.app.widget.chooseperson.bean.ChatGroupBean
import com.quaralia.app.widget.chooseperson.bean.OUBean
import com.quaralia.app.widget.chooseperson.bean.UserBean
import com.quaralia.app.widget.chooseperson.view.activity.ChoosePersonActivity
import java.util.LinkedList
import unnamed.AppContextHolder2
import unnamed.BaseDialogFragment
import unnamed.ChooseContext
import unnamed.DialogUtils
import unnamed.DragSortHelper
import unnamed.ScrollListener
import unnamed.WplChooseOrderBinding

open class ChooseOrderDialogFragment() : BaseDialogFragment() {
    companion object {
        /**
         * Fraction of screen height given to the dialog in applyDialogSettings; with a 2000 px
         * tall display the dialog height is 2000 × 0.88 = 1760.
         */
        @JvmField
        var heightRatio = 0.88
    }

    
    /**
     * Adapters are created in initData only when a context is available, and stay null otherwise;
     * callers use safe calls so a null adapter is skipped.
     */
    var personAdapter: ChooseOrderPersonAdapter? = null
    
    var ouAdapter: ChooseOrderOuAdapter? = null
    
    var discussionAdapter: ChooseOrderChatGroupAdapter? = null
    
    var groupAdapter: ChooseOrderChatGroupAdapter? = null
    
    /**
     * The four selection lists are handed to the adapters as the same objects, so they are changed
     * in place and never reassigned.
     */
    val selectedOus = ArrayList<OUBean>()
    
    val selectedUsers = ArrayList<UserBean>()
    
    val selectedGroups = ArrayList<ChatGroupBean>()
    
    /**
     * Holds chat groups whose groupid is empty; they are merged into selectedGroups only when the
     * pick is confirmed.
     */
    val selectedDiscussions = ArrayList<ChatGroupBean>()
    
    private var binding: WplChooseOrderBinding? = null
    
    /**
     * Taken from the activity or built by createChooser; its isChooseOu result picks the title
     * text and whether OUs are selectable.
     */
    var chooser: ChooseContext? = null

    /**
     * The summary text is refreshed and the screen takes what is left chosen.
     */
    private fun onItemDeleted(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, i: Int) {
        // setSelection takes only OUs and users, so a removed group or discussion reaches the
        // activity only through confirmSelection.
        updateSelectedText()
        (activity as? ChoosePersonActivity)?.setSelection(selectedOus, selectedUsers)
    }

    /**
     * Runs only from the positive button of the clear confirmation; the lists are emptied in
     * place, so the adapters need notifyDataSetChanged to redraw.
     */
    private fun onClearConfirmed(di: DialogInterface, i: Int) {
        selectedUsers.clear()
        selectedOus.clear()
        selectedGroups.clear()
        selectedDiscussions.clear()
        updateSelectedText()
        (activity as? ChoosePersonActivity)?.setSelection(selectedOus, selectedUsers)
        this.personAdapter?.notifyDataSetChanged()
        this.ouAdapter?.notifyDataSetChanged()
        this.discussionAdapter?.notifyDataSetChanged()
        this.groupAdapter?.notifyDataSetChanged()
    }

    /**
     * The dialog height is derived from the current display height times heightRatio, so it
     * follows the device screen.
     */
    override fun applyDialogSettings() {
        layoutResId = R.layout.wpl_choose_order_fragment
        val displayMetrics = AppContextHolder2.getContext().resources.displayMetrics
        dialogHeight = (displayMetrics.heightPixels * heightRatio).toFloat()
    }

    override fun initView(view: View) {
        getDialog()?.window?.let { win ->
            val attr = win.getAttributes()
            attr?.gravity = 81
            attr?.windowAnimations = R.style.bottomSheet_animation
            win.setAttributes(attr)
        }
        // initData must run before initBinding because the adapters it creates are attached there,
        // and bindClickListeners reads the binding set at the end of initBinding.
        initData()
        initBinding(view)
        bindClickListeners()
        updateSelectedText()
    }

    open fun initBinding(view: View) {
        val binding = WplChooseOrderBinding.bind(view)
        binding.orderPanel.setVisibility(View.VISIBLE)
        if (chooser?.isChooseOu() == true) {
            binding.tvTitle.setText(getString(R.string.choose_ou_checked))
        } else {
            binding.tvTitle.setText(getString(R.string.choose_person_checked))
        }
        // Every list has vertical scrolling turned off in its layout manager, so none of them
        // scrolls by itself.
        binding.rvOu.setLayoutManager(object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        binding.rvOu.setAdapter(this.ouAdapter)
        binding.rvDiscussion.setLayoutManager(object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        binding.rvDiscussion.setAdapter(this.discussionAdapter)
        binding.rvGroup.setLayoutManager(object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        binding.rvGroup.setAdapter(this.groupAdapter)
        binding.rvPerson.addOnScrollListener(ScrollListener())
        binding.rvPerson.setHasFixedSize(true)
        binding.rvPerson.setNestedScrollingEnabled(false)
        binding.rvPerson.setLayoutManager(object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        binding.rvPerson.setAdapter(this.personAdapter)
        // The drag helper is given selectedUsers and personAdapter, so it works on the same list
        // the person adapter shows.
        val touchHelper = ItemTouchHelper(DragSortHelper(this.selectedUsers, this.personAdapter, -1))
        touchHelper.attachToRecyclerView(binding.rvPerson)
        // The binding is stored last; until then updateSelectedText and bindClickListeners find it
        // null and do nothing.
        this.binding = binding
    }

    open fun initData() {
        (getActivity() as? ChoosePersonActivity)?.let { act ->
            this.chooser = act.chooser ?: ChoosePersonActivity.createChooser(act)
            // Entries are appended, not replaced, so each call to initData adds another copy of
            // the activity's picks.
            this.selectedUsers.addAll(act.choosedUser)
            this.selectedOus.addAll(act.choosedOuBean)
            // Chat groups without a group id are discussions
            act.choosedChatGroup.forEach { cgb ->
                if (TextUtils.isEmpty(cgb.groupid)) {
                    // For example, a chat group with groupid null or "" goes here, one with a
                    // non-empty id goes to selectedGroups.
                    this.selectedDiscussions.add(cgb)
                } else {
                    this.selectedGroups.add(cgb)
                }
            }
        }
        val deleteListener = ChooseOrderBaseAdapter.ItemDeleteListener { holder, i ->
            onItemDeleted(holder, i)
        }
        // With no context the adapters stay null and the recycler views are given null adapters.
        context?.let { ctx ->
            this.personAdapter = ChooseOrderPersonAdapter(ctx, this.selectedUsers).apply {
                setItemDeleteListener(deleteListener)
            }
            this.ouAdapter = ChooseOrderOuAdapter(ctx, this.selectedOus).apply {
                setOuSelectable(chooser?.isChooseOu() == true)
                setItemDeleteListener(deleteListener)
            }
            this.discussionAdapter = ChooseOrderChatGroupAdapter(ctx, this.selectedDiscussions).apply {
                setItemDeleteListener(deleteListener)
            }
            this.groupAdapter = ChooseOrderChatGroupAdapter(ctx, this.selectedGroups).apply {
                setItemDeleteListener(deleteListener)
            }
        }
    }

    open fun bindClickListeners() {
        this.binding?.let { b ->
            b.btnCancel.setOnClickListener(this::onClick)
            b.btnConfirm.setOnClickListener(this::onClick)
            b.llClear.setOnClickListener(this::onClick)
        }
    }

    @SuppressLint("SetTextI18n")
    open fun updateSelectedText() {
        // When all four lists are empty, the empty view is shown and the method returns before the
        // summary text is touched.
        if (selectedOus.size <= 0 && selectedUsers.size <= 0 && selectedGroups.size <= 0 && selectedDiscussions.size <= 0) {
            binding?.let {
                it.contentLayout.setVisibility(View.GONE)
                it.llEmpty.setVisibility(View.VISIBLE)
            }
            return
        }
        binding?.llEmpty?.setVisibility(View.GONE)
        // Parts are added in the order users, OUs, groups, discussions; with 3 users and 1 group
        // the text is the prefix, then "3" plus the person label, a comma, and "1" plus the group
        // label.
        val list = LinkedList<String>()
        if (selectedUsers.size > 0) {
            list.add(selectedUsers.size.toString() + getString(R.string
                    .wpl_choose_preson_bottom_selected_person))
        }
        if (selectedOus.size > 0) {
            list.add(selectedOus.size.toString() + getString(R.string
                    .wpl_choose_preson_bottom_selected_dept))
        }
        if (selectedGroups.size > 0) {
            list.add(selectedGroups.size.toString() + getString(R.string
                    .wpl_choose_preson_bottom_selected_group))
        }
        if (selectedDiscussions.size > 0) {
            list.add(selectedDiscussions.size.toString() + getString(R.string
                    .wpl_choose_preson_bottom_selected_discussion_group))
        }
        val selectedText = list.joinToString(",")
        this.binding?.tvSelected?.setText(getString(R.string
                .wpl_choose_preson_bottom_selected) + selectedText)
    }

    
    open fun onClick(view: View) {
        // Views are matched against the bound buttons; a click on any other view does nothing.
        when (view) {
            binding?.btnCancel -> {
                dismiss()
            }
            binding?.btnConfirm -> {
                // The pick is sent to the activity before the dialog is closed.
                confirmSelection()
                dismiss()
            }
            binding?.llClear -> {
                // Clearing asks first, with no action on the negative side, so the lists change
                // only when the user agrees.
                DialogUtils.showConfirm(activity, getString(R.string.confirm), getString(R.string
                        .choose_person_confrim_clear), true, { di, i ->
                    onClearConfirmed(di, i)
                }, null)
            }
            else -> {
            }
        }
    }

    open fun confirmSelection() {
        // Discussions are appended into selectedGroups so returnSelection gets one chat-group list
        // with groups first; this changes selectedGroups itself, so a second call would add the
        // discussions again.
        selectedGroups.addAll(selectedDiscussions)
        (activity as? ChoosePersonActivity)?.let { ChoosePersonActivity ->
            ChoosePersonActivity.returnSelection(selectedOus, selectedUsers, selectedGroups)
        }
    }
}
