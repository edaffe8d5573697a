/*
 * Loads and lists the people for one user type and id string. newInstance stores "ids" and "type"
 * as arguments, and initView builds the adapter over people. lazyInit and onReload2 both call
 * loadPeople, which requests ChoosePeopleViewModel.getPersonData with user_type and ids.
 * onPeopleLoaded appends the returned data when returncode is "0" and otherwise shows returnmsg in
 * a toast.
 */
package com.uf.commonlibrary.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.adapter.SimpleRepairerAdapter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.viewmodel.ChoosePeopleViewModel;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.ShowPeopleBinding2;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * @describe 人员列表界面
 */

public class ShowPeopleFragment extends BaseFragment<ShowPeopleBinding2> {
    protected SimpleRepairerAdapter peopleAdapter;
    /**
     * Backing list of peopleAdapter; onPeopleLoaded adds to it in place.
     */
    private ArrayList people = new ArrayList<>();
    private String userType, ids;

    @Override
    public void initView() {
        ids = getArguments().getString("ids");
        userType = getArguments().getString("type");
        peopleAdapter = new SimpleRepairerAdapter(userType,R.layout.item_show_people, people);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivity(),
                getResources().getDimensionPixelSize(R.dimen.dp_0_5),null,false));
        mBinding.recycleview.setAdapter(peopleAdapter);
    }

    /**
     * The id string and user type travel as the "ids" and "type" arguments that initView reads
     * back.
     */
    public static ShowPeopleFragment newInstance(String ids, String userType) {
        ShowPeopleFragment personFragment = new ShowPeopleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ids", ids);
        bundle.putString("type", userType);
        personFragment.setArguments(bundle);
        return personFragment;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadPeople();
    }

    @Override
    protected void onReload2(View view) {
        loadPeople();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected ShowPeopleBinding2 getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ShowPeopleBinding2.inflate(inflater, container, false);
    }

    protected void loadPeople() {
        WeakHashMap<String, String> paramsMap2 = new WeakHashMap<>();
        // user_type is the type this fragment was created with ("1", "3" or "7" from
        // ShowPeopleActivity), and ids is the id string passed through as it is.
        paramsMap2.put("user_type", userType);
        paramsMap2.put("ids", ids);
        // Each call observes a new result, with this fragment as the lifecycle owner.
        getViewModel(ChoosePeopleViewModel.class).getPersonData(getActivity(), paramsMap2).observe(this, this::onPeopleLoaded);
    }

    private void onPeopleLoaded(ChooseRepairerEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            // Data is appended rather than replaced, so a reload after a successful load adds the
            // rows again.
            people.addAll(entity.getData());
            peopleAdapter.notifyDataSetChanged();
        } else {
            ToastUtils2.show(getActivity(), entity.getReturnmsg());
        }
    }
}
