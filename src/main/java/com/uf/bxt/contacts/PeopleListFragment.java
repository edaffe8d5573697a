/*
 * Shows one list of users sorted by pinyin, with sticky section headers and a side letter index.
 * The users arrive through the "data" argument set by newInstance; initView copies them and, if
 * any exist, converts and sorts them on an IO thread, then appends the result on the main thread
 * to pinyinList, the same list the adapter draws from. An empty list shows the "no staff" view
 * (暂无人员) instead and starts no background work. The subscription is cancelled in onDestroy.
 */
package com.uf.bxt.contacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.ui.entity.ContactEntity;
import com.uf.commonlibrary.widget.CharIndexView;
import com.uf.commonlibrary.widget.cn.CNPinyin;
import com.uf.commonlibrary.widget.cn.PinyinConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import contactlist.ContactIndexAdapter;
import contactlist.StickyHeaderDecoration;

import app.ui.binding2.IndexListBinding;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PeopleListFragment extends BaseFragment<IndexListBinding> {


    private Subscription subscription;
    /**
     * Shared with ContactIndexAdapter, which is built on this instance; it must be filled in
     * place, not replaced, for the adapter to see new entries.
     */
    private ArrayList pinyinList = new ArrayList();
    private ContactIndexAdapter adapter;
    private List userList = new ArrayList();

    public PeopleListFragment() {
    }

    public static PeopleListFragment newInstance(ArrayList<ContactEntity.DataEntity.ContactDepartment.UserListsEntity> list) {

        // newInstance always puts a list under "data", and initView relies on it being present.
        PeopleListFragment fragment = new PeopleListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",list);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void subscribeList() {
        subscription = Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                buildPinyinList((Subscriber) o);

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<CNPinyin<ContactEntity.DataEntity.ContactDepartment.UserListsEntity>>>() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(List<CNPinyin<ContactEntity.DataEntity.ContactDepartment.UserListsEntity>> cnPinyins) {
                // Appending to the adapter's own list and then notifying is what makes the sorted
                // rows appear.
                pinyinList.addAll(cnPinyins);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    // Builds and sorts the pinyin entries off the main thread
    private void buildPinyinList(Subscriber subscriber) {
        // Skips the conversion if the subscriber is already unsubscribed. The local pinyinList
        // shadows the field; the field is only filled later in onNext on the main thread.
        if (!subscriber.isUnsubscribed()) {
            ArrayList pinyinList = PinyinConverter.createCNPinyinList(userList);
            // Order comes from CNPinyin's natural ordering, which is also the order the letter
            // index scans.
            Collections.sort(pinyinList);
            subscriber.onNext(pinyinList);
            subscriber.onCompleted();
        }
    }


    @Override
    protected void lazyInit() {
        super.lazyInit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        List serializable = (List) getArguments().getSerializable("data");
        userList.addAll(serializable);
        if (ObjectUtils.isNotEmpty(userList)){
            mBinding.recycleview.setVisibility(View.VISIBLE);
            mBinding.charIndexView.setVisibility(View.VISIBLE);
            mBinding.llNoData.setVisibility(View.GONE);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
            mBinding.recycleview.setLayoutManager(layoutManager);
            adapter = new ContactIndexAdapter(pinyinList);
            mBinding.recycleview.setAdapter(adapter);
            mBinding.recycleview.addItemDecoration(new StickyHeaderDecoration(adapter));
            subscribeList();
            mBinding.charIndexView.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
                @Override
                public void onCharIndexChanged(char ch) {
                    // Linear scan for the first entry whose first character matches; scrolling
                    // with offset 0 puts it at the top. A letter with no entries, or a list the
                    // background work has not yet filled, leaves the position unchanged.
                    for (int i = 0; i < pinyinList.size(); i++) {
                        if (((CNPinyin) pinyinList.get(i)).getFirstChar() == ch) {
                            layoutManager.scrollToPositionWithOffset(i, 0);
                            return;
                        }
                    }
                }

                @Override
                public void onCharIndexSelected(String str, boolean isNull) {
                    // isNull hides the overlay letter; otherwise the selected string is shown in
                    // it.
                    if (isNull) {
                        mBinding.tvIndex.setVisibility(View.INVISIBLE);
                    } else {
                        mBinding.tvIndex.setVisibility(View.VISIBLE);
                        mBinding.tvIndex.setText(str);
                    }
                }
            });
        }else {
            mBinding.recycleview.setVisibility(View.GONE);
            mBinding.charIndexView.setVisibility(View.GONE);
            mBinding.llNoData.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setText("暂无人员");
        }

    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops a late onNext from touching the adapter after the fragment is
        // destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected IndexListBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return IndexListBinding.inflate(layoutInflater, viewGroup, false);
    }
}
