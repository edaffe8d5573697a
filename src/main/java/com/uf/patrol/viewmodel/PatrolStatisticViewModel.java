/*
 * Holds the query settings of a patrol statistics screen and fetches three reports with them: the
 * overview, the ranking, and the ranking detail. Each public getter creates a new MutableLiveData,
 * stores it in its field, and starts a POST. That POST takes its form parameters from dateType,
 * missType and date at the moment of the call. The getter then returns the LiveData for the caller
 * to observe. So the public fields must be set before a getter is called; a later change only
 * affects the next request.
 */
package com.uf.patrol.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.patrol.entity.PatrolOverviewStatistic;
import com.uf.patrol.entity.PatrolRankStatistic;
import com.uf.patrol.entity.PatrolRankStatisticDetail;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class PatrolStatisticViewModel extends AndroidViewModel
{
	//日期 字符串
	public String date = "";

	public String weekText = "";

	/**
	 * Sent as date_type in every request, as its decimal string; it stays 0 until set.
	 */
	public int dateType;

	/**
	 * Sent as search_state by the overview and ranking requests only; the detail request leaves it
	 * out.
	 */
	public int missType = 1;

	/**
	 * These fields are replaced on every getter call. Each callback posts only while its field still
	 * holds the LiveData of its call, so a late reply from an earlier call is dropped.
	 */
	private MutableLiveData overviewData; //总览数据
	private MutableLiveData rankData; //排名数据
	private MutableLiveData rankDetailData; //排名详细数据

	public PatrolStatisticViewModel(Application application)
	{
		super(application);
	}

	private void loadOverview(LoadService loadService)
	{
		// Read the field here rather than in the callback, because by the time the reply arrives
		// the field may already point at a newer LiveData.
		final MutableLiveData overviewTarget = overviewData;
		FileDownloader.post("https://data.service.example/Statistics/patrol_state_statistics").parama("date_type", String.valueOf(dateType)).parama("search_state", String.valueOf(missType)).parama("date_search", date).execute(new BxtCallBack<PatrolOverviewStatistic>(loadService)
		{
			@Override
			public void onSuccess(PatrolOverviewStatistic patrolDayChartStatistic)
			{
				if (overviewTarget == overviewData)
				{
					// postValue can be called from any thread and hands the value to observers on
					// the main thread.
					overviewTarget.postValue(patrolDayChartStatistic);
				}
			}
		});
	}

	private void loadRanking(LoadService loadService)
	{
		final MutableLiveData rankTarget = rankData;
		FileDownloader.post("https://data.service.example/Statistics/patrol_ranking_lists").parama("date_type", String.valueOf(dateType)).parama("search_state", String.valueOf(missType)).parama("date_search", date).execute(new BxtCallBack<PatrolRankStatistic>(loadService)
		{
			@Override
			public void onSuccess(PatrolRankStatistic patrolRankStatistic)
			{
				if (rankTarget == rankData)
				{
					rankTarget.postValue(patrolRankStatistic);
				}
			}
		});
	}

	private void loadRankDetail(LoadService loadService, String patrolTypeID)
	{
		final MutableLiveData rankDetailTarget = rankDetailData;
		// Unlike the other two requests, this one sends no search_state and adds patrolTypeID as
		// patrol_type_id.
		FileDownloader.post("https://data.service.example/Statistics/patrol_ranking_detail").parama("date_type", String.valueOf(dateType)).parama("date_search", date).parama("patrol_type_id", patrolTypeID).execute(new BxtCallBack<PatrolRankStatisticDetail>(loadService)
		{
			@Override
			public void onSuccess(PatrolRankStatisticDetail patrolRankStatisticDetail)
			{
				if (rankDetailTarget == rankDetailData)
				{
					rankDetailTarget.postValue(patrolRankStatisticDetail);
				}
			}
		});
	}

	/**
	 * Call again whenever the query changes; the LiveData from an earlier call receives no further
	 * values, so observers must move to the returned one.
	 */
	public MutableLiveData<PatrolOverviewStatistic> getData(LoadService loadService)
	{
		overviewData = new MutableLiveData<PatrolOverviewStatistic>();
		loadOverview(loadService);
		return overviewData;
	}

	public MutableLiveData<PatrolRankStatistic> getRankData(LoadService loadService)
	{
		rankData = new MutableLiveData<PatrolRankStatistic>();
		loadRanking(loadService);
		return rankData;
	}

	public MutableLiveData<PatrolRankStatisticDetail> getRankDetailData(LoadService loadService, String patrolTypeID)
	{
		rankDetailData = new MutableLiveData<PatrolRankStatisticDetail>();
		loadRankDetail(loadService, patrolTypeID);
		return rankDetailData;
	}
}
