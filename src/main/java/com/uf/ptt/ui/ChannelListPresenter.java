/*
 * Shows channels as expandable groups and each channel's members as child rows in a nested list.
 * It joins two sources: the channel entities the activity loads, and the live channels and users
 * reported by the PTT service. The inner adapter's updateChannelList filters the activity's
 * entities into visible groups and maps them by cid. It then either starts a detail fetch (first
 * load) or merges the last fetched members with the service's online users. Fetched members come
 * back through fetchDetailData's observer into onChannelUsersLoaded, which merges them itself on
 * first load and clears firstLoad, and later hands off to updateChannelList. The outer fields
 * channelDataList, intercomUsers, sortedUsers and firstLoad are shared by both classes, and
 * createView must run before any method that touches listView.
 */
package com.uf.ptt.ui;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.belletor.pttlib.service.InterpttService;
import com.belletor.pttlib.service.model.Channel;
import com.belletor.pttlib.service.model.User;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.ptt.R;
import com.uf.ptt.entity.ChannelEntity;
import com.uf.ptt.entity.ChannelUserEntity;
import com.uf.ptt.viewmodel.ChannelViewModel;

import app.common.PermissionCodes;

import imageloader.GlideManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ui.dialog.DetailDialog;

/**
 * Listens for the list's group and child clicks and for the create and join buttons, and turns
 * service events (channel added, removed, updated, current channel changed, user changed) into
 * adapter refreshes.
 */
public class ChannelListPresenter implements View.OnClickListener, InterpttNestedListView.OnNestedChildClickListener,
        InterpttNestedListView.OnNestedChildLongClickListener, InterpttNestedListView.OnNestedGroupClickListener,
        InterpttNestedListView.OnNestedGroupLongClickListener {

    private InterpttNestedListView listView;
    /**
     * Null until updateChannelList creates it or setupList replaces it; updateUser and
     * scrollToChannel check for null before using it.
     */
    public ChannelNestedAdapter channelAdapter;
    private ChannelActivity activity;
    /**
     * Set through setService and passed to each new adapter; an adapter built while this is null
     * keeps a null service, and its updateChannelList then returns at once.
     */
    private InterpttService service;
    private LinearLayout tipsLayout;


    /**
     * Backs the list: groups are the entities in visibleGroups, and a group's children are the
     * member rows stored in customUserDataMap under the group's cid parsed to int. Service channel
     * ids are ints while entity cids are strings, so lookups convert with Integer.parseInt or
     * String.valueOf; a non-numeric cid throws NumberFormatException.
     */
    class ChannelNestedAdapter extends InterpttNestedAdapter {
        private final InterpttService service;
        /**
         * Snapshot of the service's channels, replaced on every updateChannelList; used to link
         * Channel objects to rows and to filter entities.
         */
        private List channelList = new ArrayList();
        /**
         * Entities shown as groups, in activity.channelEntities order; rebuilt by
         * refreshVisibleGroups.
         */
        private List visibleGroups = new ArrayList<>();
        /**
         * Service map from channel id to the users currently in that channel, read when merging
         * members.
         */
        private Map sortedChannelMap = new ConcurrentHashMap();
        /**
         * cid to entity; group rows read code, name, type and totals from here, so every visible
         * group's cid needs an entry before its row is drawn.
         */
        public Map<Integer, ChannelEntity.DataEntity> customChannelMap = new HashMap<>();
        /**
         * cid to member rows with online members first; filled by the merges in updateChannelList
         * and onChannelUsersLoaded.
         */
        public Map<Integer, List<ChannelUserEntity.DataEntity.IntercomUserListsEntity>> customUserDataMap = new HashMap<>();

        public ChannelNestedAdapter(Context context, InterpttService service) {
            super(context);
            this.service = service;
        }

        /**
         * Scratch list for refreshVisibleGroups; updateChannelList assigns a fresh empty list
         * right before each rebuild.
         */
        private List<ChannelEntity.DataEntity> tempGroups = null;
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            ChannelEntity.DataEntity dataEntity = (ChannelEntity.DataEntity) visibleGroups.get(groupPosition);
            List<ChannelUserEntity.DataEntity.IntercomUserListsEntity> userEntities = customUserDataMap.get(Integer.parseInt(dataEntity.getAllptt_cid()));
            if (userEntities == null) return null;
            Object result = null;

            try
            {
                result = userEntities.get(childPosition);
            } catch (IndexOutOfBoundsException e)
            {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        public int getChildCount(int groupPosition) {
            if (visibleGroups == null || customUserDataMap == null ) return 0;
            int cid = Integer.parseInt(((ChannelEntity.DataEntity) visibleGroups.get(groupPosition)).getAllptt_cid());
            List<ChannelUserEntity.DataEntity.IntercomUserListsEntity> userEntities = customUserDataMap.get(cid);
            if (userEntities == null) return 0;
            return userEntities.size();
        }

        @Override
        public int getChildId(int groupPosition, int childPosition) {
            // Uses the member's uid as a stable id, falling back to the position when getChild
            // returned null.
            ChannelUserEntity.DataEntity.IntercomUserListsEntity child = (ChannelUserEntity.DataEntity.IntercomUserListsEntity) getChild(groupPosition, childPosition);
            return child == null ? childPosition : Integer.parseInt(child.getAllptt_uid());
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, int depth, View view, ViewGroup viewGroup) {
            // Reuses the recycled view and inflates a member row only when none is given.
            if (view == null) {
                LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = layoutInflater.inflate(R.layout.ptt_channel_user_row, null);
            }

            ChannelUserEntity.DataEntity.IntercomUserListsEntity userEntity = (ChannelUserEntity.DataEntity.IntercomUserListsEntity) getChild(groupPosition, childPosition);
            bindUserRow(view, userEntity);

            // The tag lets refreshUser confirm that an on-screen row still shows the same member
            // before rebinding it.
            view.setTag(userEntity);
            return view;


        }

        @Override
        public Object getGroup(int groupPosition) {
            return visibleGroups.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return visibleGroups.size();
        }

        @Override
        public int getGroupDepth(int groupPosition) {
            // getNestedLevel returns 0 for all groups, so every group sits at the top level.
            return getNestedLevel((ChannelEntity.DataEntity) getGroup(groupPosition));
        }

        @Override
        public int getGroupId(int groupPosition) {
            // The cid parsed to int serves as the group id.
            return Integer.parseInt(((ChannelEntity.DataEntity) visibleGroups.get(groupPosition)).getAllptt_cid());
        }

        @Override
        public View getGroupView(final int groupPosition, int depth, View view, ViewGroup viewGroup) {
            if (view == null) {
                LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = layoutInflater.inflate(R.layout.ptt_channel_row, null);
            }

            ChannelEntity.DataEntity group = (ChannelEntity.DataEntity) getGroup(groupPosition);
            // Attaches the service Channel with the same id to the entity, giving access to its
            // live userCount below; when none matches, the entity keeps whatever Channel it held
            // before.
            for(int index = 0; index < channelList.size(); index ++){
                if(((Channel) channelList.get(index)).id == Integer.parseInt(group.getAllptt_cid())){
                    group.setChannel((Channel) channelList.get(index));
                }
            }
            ImageView mExpandView = view.findViewById(R.id.channel_row_expand);
            // Without a current channel in the service, the row is returned here, before the
            // highlight, expand icon and texts are bound.
            if (ChannelListPresenter.this.service.getCurrentChannel() == null) return view;

            // Highlights the row of the channel the service is currently in.
            if (Integer.parseInt(group.getAllptt_cid()) == ChannelListPresenter.this.service.getCurrentChannel().id) {
                view.setBackgroundResource(R.drawable.list_selector_current);
            } else {
                view.setBackgroundResource(R.drawable.list_selector_normal);
            }
            // Chevron points down when expanded and right when collapsed.
            int resId = isGroupExpanded(groupPosition) ? R.mipmap.ptt_group_down : R.mipmap.ptt_group_right;
            mExpandView.setImageResource(resId);
            // Tapping the chevron only toggles expansion and opens no switch dialog;
            // rebuildFlatList is then called so the flattened rows follow the new state.
            mExpandView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isGroupExpanded(groupPosition)) collapseGroup(groupPosition);
                    else expandGroup(groupPosition);
                    rebuildFlatList();
                }
            });

            TextView tv_icon=view.findViewById(R.id.tv_icon);
            TextView nameView = view.findViewById(R.id.channel_row_name);
            TextView totalNumView = view.findViewById(R.id.channel_row_count);
            TextView tv_talker = view.findViewById(R.id.tv_chan_talker);
            TextView tv_totalNum = view.findViewById(R.id.tv_total_num);
            TextView tvChannelNumber = view.findViewById(R.id.tv_channel_number);
            ImageView iv_optionCheck = view.findViewById(R.id.iv_channel_option);
            // Opens the activity's delete popup for this channel's entity id, centred on the main
            // layout.
            iv_optionCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.initDeletePop(customChannelMap.get(Integer.parseInt(group.getAllptt_cid())).getId());
                    activity.popDeleteChannel.showAtLocation(activity.ll_main, Gravity.CENTER,0,0);
                }
            });
            // mPttPower "0" hides the option and "1" shows it; any other value leaves the
            // visibility the recycled view already had.
            if(activity.mPttPower.equals("0")){
                iv_optionCheck.setVisibility(View.INVISIBLE);
            }else if(activity.mPttPower.equals("1")){
                iv_optionCheck.setVisibility(View.VISIBLE);
            }
            // Name reads as channel code, a hyphen, then name; for example code 12 and name Ops
            // give "12-Ops".
            nameView.setText(customChannelMap.get(Integer.parseInt(group.getAllptt_cid())).getChannel_code()+"-"+
                    customChannelMap.get(Integer.parseInt(group.getAllptt_cid())).getName());
            // Channel type "0" gets the channel_ls_bg background, and every other type gets
            // channel_bg.
            if (customChannelMap.get(Integer.parseInt(group.getAllptt_cid())).getChannel_type().equals("0")){
                tv_icon.setBackgroundResource(R.mipmap.channel_ls_bg);
            }else {
                tv_icon.setBackgroundResource(R.mipmap.channel_bg);
            }

            tv_icon.setText(customChannelMap.get(Integer.parseInt(group.getAllptt_cid())).getChannel_code());
            // The two count views together read as an open bracket with the service's live user
            // count, then the entity's total with a closing bracket, for example "(3" and "10)";
            // "(-" replaces the live part when no service Channel is linked.
            tv_totalNum.setText(customChannelMap.get(Integer.parseInt(group.getAllptt_cid())).getTotal_user_num()+")");
            if(group.getChannel()==null){
                totalNumView.setText("(-");
            }else{
                totalNumView.setText("("+group.getChannel().userCount);
            }
            tvChannelNumber.setText(customChannelMap.get(Integer.parseInt(group.getAllptt_cid())).getChannel_type_name());
            return view;
        }

        @Override
        public boolean isGroupExpandedByDefault(int groupPosition) {
            // Position -1 counts as expanded; otherwise a group opens by default only when its
            // entity reports more than zero users.
            if(groupPosition==-1){
                return true;
            }
            return ((ChannelEntity.DataEntity) visibleGroups.get(groupPosition)).getTotal_user_num() > 0;
        }

        @Override
        public int getParentId(int groupPosition) {
            // No group has a parent.
            return -1;
        }

        /**
         * Redraws one member row in place without notifying the whole adapter. It does nothing for
         * users the service does not list, users without a channel, channels that are not shown or
         * are collapsed, or rows that are off screen.
         */
        public void refreshUser(User user) {
            if (!this.service.getUserList().contains(user)) {
                return;
            }
            if (this.channelList == null) return;
            int channelPosition = -1;
            // The user.getChannel() check in the loop condition keeps channelPosition at -1 for a
            // user with no channel.
            for (int g = 0; user.getChannel() != null && g < visibleGroups.size(); g++) {
                if (((ChannelEntity.DataEntity) visibleGroups.get(g)).getAllptt_cid().equals(String.valueOf(user.getChannel().id))) {
                    channelPosition = g;
                    break;
                }
            }
            if (channelPosition < 0 || !ChannelListPresenter.this.channelAdapter.isGroupExpanded(channelPosition)) return;
            List<ChannelUserEntity.DataEntity.IntercomUserListsEntity> rows = customUserDataMap.get(user.getChannel().id);
            if (rows == null) return;

            int userPosition = -1;
            // The loop has no break, so with duplicate uids the last match wins; userPosition
            // stays -1 when the user has no row.
            for (int u = 0; u < rows.size(); u++) {
                if (String.valueOf(user.iId).equals(rows.get(u).getAllptt_uid())) userPosition = u;
            }
            // Converts (group, child) to a flat list index, then to an index among the attached
            // child views; for example flat 7 with first visible 4 gives child 3.
            // ViewGroup.getChildAt returns null for rows that are not attached.
            int flatIndex = ChannelListPresenter.this.channelAdapter.getVisibleFlatChildPosition(channelPosition,
                    userPosition);
            View view = ChannelListPresenter.this.listView.getChildAt(flatIndex -
                    ChannelListPresenter.this.listView.getFirstVisiblePosition());

            // The tag check stops a recycled view that now shows another member from being rebound
            // with this user's data.
            if (view != null && view.getTag() instanceof ChannelUserEntity.DataEntity.IntercomUserListsEntity
                    && String.valueOf(user.iId).equals(((ChannelUserEntity.DataEntity.IntercomUserListsEntity) view.getTag()).getAllptt_uid()))
                bindUserRow(view, (ChannelUserEntity.DataEntity.IntercomUserListsEntity) view.getTag());

        }

        /**
         * Rebuilds visibleGroups only when its size differs from the activity's entity count; with
         * 5 entities and 5 visible groups, the list is left as it is. With either permission code
         * every entity is shown, otherwise only entities whose cid the service also lists.
         */
        private void refreshVisibleGroups(){
            if(visibleGroups.size() != activity.channelEntities.size()){
                for(ChannelEntity.DataEntity data : activity.channelEntities){
                    if(PermissionCodes.hasPermission("521201") || PermissionCodes.hasPermission("521202")
                            || inServiceList(data.getAllptt_cid())){
                        tempGroups.add(data);
                    }
                }
                visibleGroups.clear();
                visibleGroups.addAll(tempGroups);

            }
        }

        /**
         * Compares a cid string with the ids of the service's channels.
         */
        private boolean inServiceList(String id){
            for (Object c : channelList) {
                if (String.valueOf(((Channel) c).id).equals(id)) return true;
            }
            return false;
        }

        /**
         * Searches the activity's entities, not the service's channel list.
         */
        private boolean containsChannel(String id){
            boolean contains = false;
            for(ChannelEntity.DataEntity data : activity.channelEntities){
                if(data.getAllptt_cid().equals(id)){
                    contains = true;
                    break;
                }
            }
            return contains;
        }

        /**
         * Entry point for every refresh. It takes fresh snapshots from the service and rebuilds
         * the groups and the cid map. Then it either starts the first detail fetch or re-merges
         * the last fetched members with the service's online users.
         */
        public void updateChannelList() {

            // With no service, nothing is refreshed, not even the list's visibility.
            if (this.service == null) return;
            this.channelList = this.service.getChannelList();
            this.sortedChannelMap = this.service.getSortedChannelMap();
            tempGroups = new ArrayList<>();
            refreshVisibleGroups();
            // An empty entity list hides the whole list view.
            if(activity.channelEntities.size() == 0){
                listView.setVisibility(View.GONE);
            }else {
                listView.setVisibility(View.VISIBLE);
                for (int index = 0; index < activity.channelEntities.size(); index++) {
                    // Without either permission code, only entities the service also lists are
                    // mapped; with one of them, every entity is mapped. Entries are added or
                    // replaced by cid.
                    if (!PermissionCodes.hasPermission("521201")
                            && !PermissionCodes.hasPermission("521202")) {
                        for (int inside = 0; inside < this.channelList.size(); inside++) {
                            if (activity.channelEntities.get(index).getAllptt_cid().equals(String.valueOf(((Channel)
                                    this.channelList.get(inside)).id))) {
                                customChannelMap.put(Integer.parseInt(activity.channelEntities.get(index).getAllptt_cid())
                                        , activity.channelEntities.get(index));
                            }
                        }
                    } else {
                        customChannelMap.put(Integer.parseInt(activity.channelEntities.get(index).getAllptt_cid())
                                , activity.channelEntities.get(index));
                    }
                }

                // On first load, the current channel's members have not been fetched yet, so a
                // fetch starts here and the merge happens in onChannelUsersLoaded.
                if (firstLoad) {
                    Channel currentChannel = ChannelListPresenter.this.service.getCurrentChannel();
                    // Returns without notifying the adapter; a channel id of 0, or a channel the
                    // activity does not hold, only redraws the groups.
                    if (currentChannel == null) return;
                    if (currentChannel.id == 0 || !containsChannel(String.valueOf(currentChannel.id))) {
                        channelAdapter.notifyDataSetChanged();
                        return;
                    }
                    // The fetch takes the entity id, not the cid, so the current channel must
                    // already be in customChannelMap.
                    fetchDetailData(customChannelMap.get(currentChannel.id).getId(), String.valueOf(currentChannel.id));
                } else {
                    // Reached only after onChannelUsersLoaded has cleared firstLoad, which it does
                    // after setting channelDataList and intercomUsers, so both are available here.
                    Iterator iterator = this.sortedChannelMap.entrySet().iterator();

                    List tempIds = new ArrayList();
                    tempIds.clear();

                    while (iterator.hasNext()) {
                        Map.Entry<Integer, List<User>> entry = (Map.Entry) iterator.next();
                        tempIds.add(String.valueOf(entry.getKey()));

                        // Each fetched member starts offline in the unmatched list; a service user
                        // with the same uid is attached as tempUser, marks the member online and
                        // moves it to the matched list. Fetched [A,B,C] with service users [C,A]
                        // gives [A,C,B]: online members first, each part in fetched order.
                        if (String.valueOf(entry.getKey()).equals(channelDataList.get(0).getAllptt_cid())) {
                            List<ChannelUserEntity.DataEntity.IntercomUserListsEntity> matchedUserList = new ArrayList<>();
                            List<ChannelUserEntity.DataEntity.IntercomUserListsEntity> unMatchedUserList = new ArrayList<>();
                            sortedUsers = new ArrayList<>();
                            for (int i = 0; i < intercomUsers.size(); i++) {
                                intercomUsers.get(i).setOnLine(false);
                                unMatchedUserList.add(intercomUsers.get(i));
                                for (int j = 0; j < entry.getValue().size(); j++) {
                                    if (String.valueOf(entry.getValue().get(j).iId).equals(intercomUsers.get(i).getAllptt_uid())) {
                                        intercomUsers.get(i).setTempUser(entry.getValue().get(j));
                                        intercomUsers.get(i).setOnLine(true);
                                        unMatchedUserList.remove(intercomUsers.get(i));
                                        matchedUserList.add(intercomUsers.get(i));
                                    }
                                }
                            }
                            sortedUsers.addAll(matchedUserList);
                            sortedUsers.addAll(unMatchedUserList);
                            // sortedUsers is the same list object stored in the map, so clearing
                            // it later empties this channel's rows.
                            customUserDataMap.put(entry.getKey(), sortedUsers);
                        }
                    }

                    // When the service map has no entry for the fetched channel, all its members
                    // are stored offline in fetched order.
                    if (!tempIds.contains(channelDataList.get(0).getAllptt_cid())) {
                        List<ChannelUserEntity.DataEntity.IntercomUserListsEntity> unMatchedUserList = new ArrayList<>();
                        sortedUsers = new ArrayList<>();
                        for (int i = 0; i < intercomUsers.size(); i++) {
                            intercomUsers.get(i).setOnLine(false);
                            unMatchedUserList.add(intercomUsers.get(i));
                        }
                        sortedUsers.addAll(unMatchedUserList);
                        customUserDataMap.put(Integer.parseInt(channelDataList.get(0).getAllptt_cid()), sortedUsers);
                    }

                    activity.refreshCurrentChannel();
                    channelAdapter.notifyDataSetChanged();
                }
            }

        }

        /**
         * Fills a member row. A null entity returns after the view lookups and before anything is
         * set, so the recycled row keeps its old contents.
         */
        private void bindUserRow(View mView, ChannelUserEntity.DataEntity.IntercomUserListsEntity userEntity) {
            ImageView iv_creator = mView.findViewById(R.id.iv_creator);
            ImageView userRowAvatar = (NiceImageView) mView.findViewById(R.id.userRowAvatar);
            TextView userRowNick = mView.findViewById(R.id.userRowNick);
            ImageView iv_audio_source = mView.findViewById(R.id.iv_audio_source);
            TextView userRowId = mView.findViewById(R.id.userRowId);
            ImageView ivAvatarCircle = mView.findViewById(R.id.iv_avatar_circle);
            if (userEntity == null) return;
            //绘制头像
            GlideManager.with(activity).url(userEntity.getHead_pic()).placeholder(R.mipmap.placeholder_head).into(userRowAvatar);
            //绘制用户名称
            userRowNick.setText(userEntity.getName());
            userRowId.setText(userEntity.getDepartment_name());
            //是否在线
            if (userEntity.isOnLine()) {
                // Saturation 1 keeps the avatar in full colour for online members; saturation 0 in
                // the other branch turns it grayscale.
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(1);// 设置饱和度
                ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(cm);
                userRowAvatar.setColorFilter(colorMatrixColorFilter);

                userRowNick.setTextColor(activity.getResources().getColor(R.color.tab_color_blue));
            }  else {
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(0);// 设置饱和度
                ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(cm);
                userRowAvatar.setColorFilter(colorMatrixColorFilter);

                userRowNick.setTextColor(activity.getResources().getColor(R.color.gray));
            }
            //绘制圈子标示
            if (userEntity.getUser_type().equals("0")){
                // User type "0" shows no badge, "1" the admin badge, and any other value the
                // superuser badge.
                ivAvatarCircle.setVisibility(View.GONE);
            }else if (userEntity.getUser_type().equals("1")){
                ivAvatarCircle.setVisibility(View.VISIBLE);
                ivAvatarCircle.setImageResource(R.mipmap.tt_admin);
            }else {
                ivAvatarCircle.setVisibility(View.VISIBLE);
                ivAvatarCircle.setImageResource(R.mipmap.tt_superuser);
            }

            //绘制语咪标示
            if (!ObjectUtils.isNotEmpty(userEntity.getTempUser()) || userEntity.getTempUser().getChannel() == null ||
                    ChannelListPresenter.this.service.getCurrentChannel() == null) return;

            // The indicator is updated only when the member has a linked service User with a known
            // channel and the service has a current channel; otherwise it keeps its previous
            // state. Both branches apply one rule: the animated voice icon shows while
            // isChanTalking is set.
            if (userEntity.getTempUser().getChannel().id == ChannelListPresenter.this.service.getCurrentChannel().id) {
                if (iv_audio_source != null) {
                    if (userEntity.getTempUser().isChanTalking) {
                        iv_audio_source.setVisibility(View.VISIBLE);
                        Glide.with(activity).load(R.drawable.voice_signal_icon).into(iv_audio_source);
                    } else {
                        iv_audio_source.setVisibility(View.GONE);
                    }
                }
            } else {
                if (iv_audio_source != null) {
                    if (userEntity.getTempUser().isChanTalking) {
                        iv_audio_source.setVisibility(View.VISIBLE);
                        Glide.with(activity).load(R.drawable.voice_signal_icon).into(iv_audio_source);
                    } else {
                        iv_audio_source.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * Toggles a group and refreshes the flat rows; unlike onNestedGroupClick, it opens no
         * switch dialog.
         */
        public void groupClicked(int groupPosition) {
            if (ChannelListPresenter.this.channelAdapter.isGroupExpanded(groupPosition))
                ChannelListPresenter.this.channelAdapter.collapseGroup(groupPosition);
            else expandGroup(groupPosition);
            rebuildFlatList();
        }

        /**
         * Every group is at level 0.
         */
        public int getNestedLevel(ChannelEntity.DataEntity dataEntity) {return 0;}
    }

    /**
     * Response rows from the last detail fetch; only the first row is used.
     */
    List<ChannelUserEntity.DataEntity> channelDataList;
    /**
     * Members of that first row; the merges change their online flag and tempUser in place.
     */
    List<ChannelUserEntity.DataEntity.IntercomUserListsEntity> intercomUsers;
    /**
     * The last merged list, which is also the value stored in customUserDataMap for that channel.
     */
    List<ChannelUserEntity.DataEntity.IntercomUserListsEntity> sortedUsers;
    /**
     * Stays true until the first successful detail response has been merged.
     */
    boolean firstLoad = true;

    public ChannelListPresenter(ChannelActivity activity) {
        this.activity = activity;
    }

    /**
     * Registers this presenter for the four list events and for the create and join buttons. It
     * must run before setupList or updateChannelList, since both use listView.
     */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View mRootView = inflater.inflate(R.layout.ptt_view_channel, container, false);
        this.listView = mRootView.findViewById(R.id.channelUsers);
        this.listView.setOnChildClickListener(this);
        this.listView.setOnChildLongClickListener(this);
        this.listView.setOnGroupClickListener(this);
        this.listView.setOnGroupLongClickListener(this);
        tipsLayout = mRootView.findViewById(R.id.ll_tips);
        // 创建频道
        TextView tv_createChannel = mRootView.findViewById(R.id.tv_create_channel);
        tv_createChannel.setOnClickListener(this);

        // 加入频道
        TextView tv_joinChannel = mRootView.findViewById(R.id.tv_join_channel);
        tv_joinChannel.setOnClickListener(this);

        return mRootView;
    }

    public void setListAdapter(ChannelNestedAdapter adapter) {
        // Has no effect until createView has set listView.
        if (this.listView != null) this.listView.setAdapter(adapter);

    }


    public void setService(InterpttService service) {
        this.service = service;

    }

    /**
     * Creates and attaches an adapter on first use, then refreshes it.
     */
    public void updateChannelList() {

        if (channelAdapter == null) {
            channelAdapter = new ChannelNestedAdapter(activity, service);
            listView.setAdapter(channelAdapter);
        }
        channelAdapter.updateChannelList();

    }

    /**
     * Always replaces the adapter, so the maps built by a previous adapter are dropped; firstLoad
     * is not reset.
     */
    public void setupList() {

        channelAdapter = new ChannelNestedAdapter(activity, service);
        listView.setAdapter(channelAdapter);
        updateChannelList();
    }

    public void handleChannelAdded(Channel channel) {
        // Acts only while connected: it marks the activity as not needing init, empties its
        // entities and asks it to fetch them again.
        if (service.getConnectionState() == InterpttService.ConnState.CONNECTION_STATE_CONNECTED) {
            activity.needInit = false;
            activity.channelEntities.clear();
            activity.fetchData();
        }
    }

    public void handleChannelRemoved(Channel channel) {
        if (service.getConnectionState() == InterpttService.ConnState.CONNECTION_STATE_CONNECTED) {
            activity.needInit = false;
            activity.channelEntities.clear();
            activity.fetchData();
        }
    }

    public void handleChannelUpdated(Channel channel) {
        // Updates are ignored while the service is not connected.
        if (service.getConnectionState() == InterpttService.ConnState.CONNECTION_STATE_CONNECTED)
            updateChannelList();

    }


    public void handleCurrentChannelChanged() {
        updateChannelList();
        // Refreshes first so visibleGroups is current before it is searched for the scroll target.
        scrollToChannel(service.getCurrentChannel());

    }

    /**
     * Handles a detail response; returncode "0" is success, and anything else shows the server
     * message as a toast and changes nothing. On first load it merges here, using the
     * sortedChannelMap filled by the updateChannelList that started the fetch; unlike that method,
     * it stores nothing when the channel is missing from the map. Later responses go through
     * updateChannelList's non-first-load merge.
     */
    private void onChannelUsersLoaded(ChannelUserEntity channelUserEntity) {
        if ("0".equals(channelUserEntity.getReturncode())) {
            channelDataList = channelUserEntity.getData();
            // Only the first data row is read.
            intercomUsers = channelDataList.get(0).getIntercom_user_lists();

            if(firstLoad){
                Iterator iterator = channelAdapter.sortedChannelMap.entrySet().iterator();

                while (iterator.hasNext()){
                    Map.Entry<Integer,List<User>> entry = (Map.Entry) iterator.next();
                    if(String.valueOf(entry.getKey()).equals(channelDataList.get(0).getAllptt_cid())){
                        List<ChannelUserEntity.DataEntity.IntercomUserListsEntity> matchedUserList =  new ArrayList<>();
                        List<ChannelUserEntity.DataEntity.IntercomUserListsEntity> unMatchedUserList =  new ArrayList<>();
                        sortedUsers = new ArrayList<>();
                        for (int i = 0;i<intercomUsers.size();i++){
                            intercomUsers.get(i).setOnLine(false);
                            unMatchedUserList.add(intercomUsers.get(i));
                            for (int j = 0;j<entry.getValue().size();j++ ){
                                if (String.valueOf(entry.getValue().get(j).iId).equals(intercomUsers.get(i).getAllptt_uid())){
                                    intercomUsers.get(i).setTempUser(entry.getValue().get(j));
                                    intercomUsers.get(i).setOnLine(true);
                                    unMatchedUserList.remove(intercomUsers.get(i));
                                    matchedUserList.add(intercomUsers.get(i));
                                }
                            }
                        }
                        sortedUsers.addAll(matchedUserList);
                        sortedUsers.addAll(unMatchedUserList);
                        channelAdapter.customUserDataMap.put(entry.getKey(),sortedUsers);
                    }
                }

                activity.refreshCurrentChannel();
                channelAdapter.notifyDataSetChanged();
                // Cleared only after a successful response, so a failed first fetch leaves later
                // refreshes on the first-load path, and they fetch again.
                firstLoad = false;
            }else {
                updateChannelList();
            }

        } else {
            ToastUtils2.show(activity, channelUserEntity.getReturnmsg());
        }

    }

    /**
     * Observes the view model's detail data for an entity id, with the activity as lifecycle
     * owner; each value it emits goes to onChannelUsersLoaded.
     */
    public void fetchDetailData(String channel_id, String allptt_cid){
        activity.getViewModel(ChannelViewModel.class)
                .channelDetail(activity, channel_id).observe(activity, (ChannelUserEntity data) -> {
                    onChannelUsersLoaded(data);
                });

    }


    /**
     * Finds the channel's group index (-1 when the channel is null or not shown) and
     * smooth-scrolls to that group's flat position.
     */
    private void scrollToChannel(Channel channel) {
        if (this.channelAdapter != null) {
            if (this.channelAdapter.channelList != null) {
                int channelPosition = -1;
                for (int g = 0; channel != null && g < this.channelAdapter.visibleGroups.size(); g++) {
                    if (((ChannelEntity.DataEntity) this.channelAdapter.visibleGroups.get(g)).getAllptt_cid().equals(String.valueOf(channel.id))) {
                        channelPosition = g;
                        break;
                    }
                }
                int visibleGroupPos = this.channelAdapter.getVisibleFlatGroupPosition(channelPosition);
                LogUtils.i("Totalk", "SCROLLING TO: " + visibleGroupPos);
                this.listView.smoothScrollToPosition(visibleGroupPos);
            }
        }
    }


    /**
     * Ignores null users and calls that arrive before an adapter exists.
     */
    public void updateUser(User user) {
        if (user == null) return;
        if (this.channelAdapter == null) return;
        this.channelAdapter.refreshUser(user);
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onNestedChildClick(AdapterView<?> parent, View view, int groupPosition, int childPosition, long id) {
        PopupWindow mPopAudioTip = activity.popupWindow;
        if(mPopAudioTip != null ){
            mPopAudioTip.isShowing();
        }
    }

    @Override
    public void onNestedChildLongClick(AdapterView<?> parent, View view, int groupPosition, int childPosition, long id) {

    }

    @Override
    public void onNestedGroupClick(AdapterView<?> parent, View view, int groupPosition, long id) {
        // Group taps are ignored unless the service is connected.
        if(service.getConnectionState() != InterpttService.ConnState.CONNECTION_STATE_CONNECTED)return;
        ChannelEntity.DataEntity group = (ChannelEntity.DataEntity) channelAdapter.getGroup(groupPosition);

        // Confirm dialog titled 切换频道 (switch channel), asking to switch to the tapped channel's
        // code. Confirming expands the group, enters the channel on the service and fetches its
        // members.
        new DetailDialog(activity, "切换至"+channelAdapter.customChannelMap.get(Integer.parseInt(group.getAllptt_cid())).getChannel_code()+"频道",
                (dialog,isConfirm) -> {
                if(isConfirm){
                    listView.expandGroup(groupPosition);
                    ChannelEntity.DataEntity selected = (ChannelEntity.DataEntity) channelAdapter.getGroup(groupPosition);
                    Channel current = service.getCurrentChannel();
                    service.enterChannel(Integer.parseInt(selected.getAllptt_cid()));
                    // sortedUsers is the list held in customUserDataMap for the last merged
                    // channel, so clearing it empties those rows until new data arrives. Both
                    // lists are set together, so one null check covers both.
                    if (sortedUsers != null){
                        sortedUsers.clear();
                        intercomUsers.clear();
                    }
                    // The result is merged in onChannelUsersLoaded, through updateChannelList once
                    // firstLoad is false.
                    fetchDetailData(channelAdapter.customChannelMap.get(Integer.parseInt(selected.getAllptt_cid())).getId(),selected.getAllptt_cid());
                }
                // The dialog is dismissed on both confirm and cancel.
                dialog.dismiss();

            })
                .setTitle("切换频道")
                .setNegativeButton(StringUtils.getString(R.string.cancel))
                .setPositiveButton("切换")
                .show();

    }

    @Override
    public void onNestedGroupLongClick(AdapterView<?> parent, View view, int groupPosition, long id) {
    }

}
