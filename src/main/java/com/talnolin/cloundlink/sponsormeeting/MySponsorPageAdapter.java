/*
 * Feeds a ViewPager with meeting video pages: an optional aux-stream page at position 0, then one
 * RemoteFragment page, then SvcVideoFragment pages for the remaining page count.
 * refreshMemberListAndPage compares each new member list with the previous one and records whether
 * a video member joined, left, or only audio members changed. It stores that in memberStatus and
 * isRefreshView, rebuilds the fragment array and calls notifyDataSetChanged. The pager then asks
 * getItemPosition about every live fragment, and those flags decide whether each one is kept or
 * dropped. instantiateItem pushes the current members and call info into each fragment it returns.
 */
package com.talnolin.cloundlink.sponsormeeting;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.bean.meeting.MyTsdkCallInfo;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.constant.ConfConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Viewpager 的数据源
 */
public class MySponsorPageAdapter extends FragmentStatePagerAdapter {
    public static final String TAG = "MySponsorPageAdapter";
    /**
     * Cache of member-page fragments indexed without the aux page, so slot 0 holds the
     * RemoteFragment and later slots hold SvcVideoFragment pages; each refresh replaces it with a
     * new array.
     */
    public Fragment[] mFragments;
    public int mPages;// 页数
    public Boolean isSVC;
    public boolean isAuxData;
    public MyTsdkCallInfo myTsdkCallInfo;
    public Member watchMember;
    public List<Member> memberList;
    /**
     * memberStatus takes one of these four values, and getItemPosition reads it to decide whether
     * SvcVideoFragment pages survive a refresh.
     */
    public final int MEMBER_AUDIO = 2;                // 成员语音状态  音频占位人员进出
    public final int MEMBER_ADD = 1;                // 成员状态增加
    public final int MEMBER_REDUCE = -1;              // 成员状态减少
    public final int MEMBER_NO_CHANGE = 0;            // 成员状态未发生变化
    /**
     * Set true when a refresh switches aux mode, which makes getItemPosition drop every page.
     */
    public boolean fromAux;           // 当前是否时辅流
    public Fragment auxFragments;     // 辅流的fragment
    public int memberStatus = 0;      // 成员状态变化
    public boolean isRefreshView;     // 是否需要刷新页面
    /**
     * Holds the full previous list with audio members included, while memberList excludes them;
     * each refresh compares the new list against this snapshot.
     */
    public List<Member> hasAudioMemberList;// 包含有音频成员列表  用于比较   进出音频成员 不刷新画面
    /**
     * Starts at 0, so the first refresh always sets isRefreshView.
     */
    public int totalPages;            // 总页数

    public MySponsorPageAdapter(FragmentManager fm, boolean isAuxData,
                                List<Member> members, int page, boolean isSVC,
                                MyTsdkCallInfo info, Member setWatchMember) {
        super(fm);
        LogUtil.showTaggedLog(TAG, "create()");
        // One extra slot for the RemoteFragment page, plus one more when an aux page is shown;
        // getCount uses the same sums.
        if (isAuxData) {
            mFragments = new Fragment[page + 2];
        } else {
            mFragments = new Fragment[page + 1];
        }
        // The snapshot is taken before audio members are removed from the caller's list, which is
        // edited in place and then kept as memberList.
        hasAudioMemberList = new ArrayList<>(members);
        Iterator<Member> iterator = members.iterator();
        while (iterator.hasNext()) {
            Member next = iterator.next();
            if (next.getIsAudio()) {
                iterator.remove();
            }
        }
        memberList = members;
        mPages = page;
        this.isSVC = isSVC;
        this.isAuxData = isAuxData;
        myTsdkCallInfo = info;
        this.watchMember = setWatchMember;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        LogUtil.showTaggedResultLog(TAG, "destroyItem", position);
        super.destroyItem(container, position, object);
    }

    // 创建Fragment
    @Override
    public Fragment getItem(int index) {
        if (isAuxData && index == 0) {
            // The aux page is built once and reused for the rest of the adapter's life.
            if (auxFragments == null) {
                auxFragments = AuxMeetingFragment.getInstance(myTsdkCallInfo);
            }
            return auxFragments;
        } else if ((isAuxData && index == 1) || (!isAuxData && index == 0)) {
            // Shift past the aux page so that mFragments slot 0 is always the RemoteFragment.
            if (isAuxData) {
                index = index - 1;
            }
            // The instanceof test also rebuilds a slot left null when a refresh started a new
            // array.
            if (!(mFragments[index] instanceof RemoteFragment)) {
                mFragments[index] = new RemoteFragment(isSVC,myTsdkCallInfo, watchMember, memberList, isAuxData);
            }
            return mFragments[index];
        } else if ((isAuxData && index > 1) || (!isAuxData && index > 0)) {
            if (isAuxData) {
                index = index - 1;
            }
            // Example with aux on: pager position 3 maps to slot 2, and the fragment is created
            // with index 2.
            if (!(mFragments[index] instanceof SvcVideoFragment)) {
                mFragments[index] = SvcVideoFragment.Companion.getInstance(memberList,index,myTsdkCallInfo);
            }
            return mFragments[index];
        }
        return mFragments[index];
    }

    @Override
    public int getCount() {
        if (isAuxData) {
            return mPages + 2;
        } else {
            return mPages + 1;
        }
    }


    // 添加数据
    public void refreshMemberListAndPage(boolean isAuxData, List<Member> members, int pages,
                                         boolean isSVC, MyTsdkCallInfo myTsdkCallInfo, Member setWatchMember) {
        // A null list leaves every field, memberStatus included, as it was and sends no
        // notification.
        if (members == null) {
            LogUtil.showTaggedJsonLog(TAG, "refreshMemberListAndPage", new Object[]{"members is null"});
            return;
        }
        LogUtil.showTaggedLog(TAG, "refreshMemberListAndPage members.size =" + members.size()
                + " hasAudioMemberList.size = " + hasAudioMemberList.size() + " memberList.size =" + memberList.size());
        // Audio members count in this size comparison. The first new member without audio sets
        // MEMBER_ADD and stops the scan, while new audio members only set MEMBER_AUDIO and the
        // scan goes on.
        if (members.size() > hasAudioMemberList.size()) {
            for (Member member : members) {
                boolean isExit = false;
                for (Member has : hasAudioMemberList) {
                    if (member.getNumber().equals(has.getNumber())) {
                        isExit = true;
                        break;
                    }
                }
                if (!isExit) {
                    if (member.getIsAudio()) {
                        memberStatus = MEMBER_AUDIO;
                    } else {
                        memberStatus = MEMBER_ADD;
                        break;
                    }
                }
            }
        } else if (members.size() < hasAudioMemberList.size()) {
            // Same scan in reverse: a departed member without audio gives MEMBER_REDUCE.
            for (Member member : hasAudioMemberList) {
                boolean isExit = false;
                for (Member has : members) {
                    if (has.getNumber().equals(member.getNumber())) {
                        isExit = true;
                        break;
                    }
                }
                if (!isExit) {
                    if (member.getIsAudio()) {
                        memberStatus = MEMBER_AUDIO;
                    } else {
                        memberStatus = MEMBER_REDUCE;
                        break;
                    }
                }
            }
        } else {
            // With equal sizes, if every previous number is still present the change counts as
            // audio-only; if any is missing it becomes MEMBER_NO_CHANGE. Either result drops
            // SvcVideoFragment pages in getItemPosition.
            boolean isAudioStatus = true;
            for (Member member : hasAudioMemberList) {
                boolean isExit = false;
                for (Member user : members) {
                    if (user.getNumber().equals(member.getNumber())) {
                        isExit = true;
                        break;
                    }
                }
                isAudioStatus = isAudioStatus && isExit;
            }
            if (isAudioStatus) {
                memberStatus = MEMBER_AUDIO;
            } else {
                memberStatus = MEMBER_NO_CHANGE;
            }
        }
        // Take the snapshot first, then strip audio members and anyone not IN_CONF from the
        // caller's list, which is edited in place.
        hasAudioMemberList = new ArrayList<>(members);
        Iterator<Member> iterator = members.iterator();
        while (iterator.hasNext()) {
            Member next = iterator.next();
            if (next.getIsAudio() || next.getStatus() != ConfConstant.ParticipantStatus.IN_CONF) {
                iterator.remove();
            }
        }
        // memberList is cleared and refilled rather than reassigned, so it stays the list object
        // held since construction.
        memberList.clear();
        memberList.addAll(members);
        mPages = pages;
        this.isSVC = isSVC;
        this.myTsdkCallInfo = myTsdkCallInfo;
        this.watchMember = setWatchMember;
        isRefreshView = false;
        // Uses the new aux flag. Example: 3 pages with aux gives 5, and if the last refresh also
        // gave 5, isRefreshView stays false.
        int newCount = isAuxData ? pages + 2 : pages + 1;
        if (newCount != totalPages) {
            isRefreshView = true;
        }
        totalPages = newCount;
        Fragment[] fragementArray = new Fragment[newCount];
        // When aux mode is unchanged, existing fragments are copied into the new array, up to its
        // length, only if the length changed. If the length is the same nothing is copied, so the
        // array starts empty and getItem creates the fragments again. A switched aux mode leaves
        // the array empty and sets fromAux.
        if (this.isAuxData == isAuxData) {
            fromAux = false;
            if (mFragments.length != fragementArray.length) {
                for (int i = 0; i < fragementArray.length; i++) {
                    if (mFragments.length > i) {
                        fragementArray[i] = mFragments[i];
                    }
                }
            }
        } else {
            fromAux = true;
            this.isAuxData = isAuxData;
        }
        mFragments = fragementArray;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // After an aux-mode switch the positions shift, so every page is dropped and rebuilt.
        if (fromAux) {
            return POSITION_NONE;
        }
        // Pages not currently visible are kept and only given fresh parameters; a RemoteFragment
        // receives a copy of memberList.
        if (object instanceof LazyloadFragment && !((LazyloadFragment) object).getUserVisibleHint()) {
            if (object instanceof RemoteFragment) {
                ((RemoteFragment) object).refreshParams(isSVC,myTsdkCallInfo, watchMember, new ArrayList<>(memberList), isAuxData);
            }
            return POSITION_UNCHANGED;
        }
        if (object instanceof AuxMeetingFragment) {
            return POSITION_UNCHANGED;
        } else if (object instanceof RemoteFragment) {
            RemoteFragment tpusFragment = (RemoteFragment) object;
            List<Member> items = tpusFragment.getMemberList();
            // A RemoteFragment with no members is dropped. Otherwise it is kept, and it is
            // refreshed only when its member count differs.
            if (items == null || items.isEmpty()) {
                return POSITION_NONE;
            } else {
                if (items.size() != memberList.size()) {
                    tpusFragment.refreshParams(isSVC,myTsdkCallInfo, watchMember, new ArrayList<>(memberList), isAuxData);
                }
                if (auxFragments != null) {
                    auxFragments.onResume();
                }
                return POSITION_UNCHANGED;
            }
        } else if (object instanceof SvcVideoFragment) {
            List<Member> itemFrom = ((SvcVideoFragment) object).getWatchMembers();
            switch (memberStatus) {
                case MEMBER_ADD:
                    // MEMBER_ADD keeps a page already watching three or more members; with fewer,
                    // control falls through to POSITION_NONE.
                    if (itemFrom.size() >= 3) {
                        return POSITION_UNCHANGED;
                    }
                case MEMBER_AUDIO:
                default:
                    return POSITION_NONE;
                case MEMBER_REDUCE:
                    // Example: a page watching A, B and C while memberList now holds A and C gives
                    // a count of 2 against 3 keys, so the page is rebuilt. If all three remain and
                    // the page count did not change, the page is kept.
                    HashMap<String, Member> hashMap = new HashMap<>();
                    for (Member mem : itemFrom) {
                        if (!hashMap.containsKey(mem.getNumber())) {
                            hashMap.put(mem.getNumber(), mem);
                        }
                    }
                    int count = 0;
                    for (Member member : memberList) {
                        if (hashMap.containsKey(member.getNumber())) {
                            count++;
                        }
                    }
                    if (isRefreshView) {
                        return POSITION_NONE;
                    }
                    if (count == hashMap.size()) {
                        return POSITION_UNCHANGED;
                    } else {
                        return POSITION_NONE;
                    }
            }
        }
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super returns the fragment the FragmentManager already holds for this position or one
        // made by getItem; the current state is pushed into it either way.
        Object obj = super.instantiateItem(container, position);
        if (obj instanceof RemoteFragment) {
            ((RemoteFragment) obj).refreshParams(isSVC,myTsdkCallInfo, watchMember, new ArrayList<>(memberList), isAuxData);
        }
        if (obj instanceof SvcVideoFragment) {
            ((SvcVideoFragment) obj).setMembers(memberList);
        }
        return obj;
    }

    public void setWatchMember(Member watchMember) {
        // Only stores the member; fragments see it the next time refreshParams runs from
        // getItemPosition or instantiateItem.
        this.watchMember = watchMember;
    }
}
