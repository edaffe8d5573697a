/*
 * Fetches the energy statistics shown by the statistic screens. Each public get method sends a
 * POST through FileDownloader and returns the LiveData that the request's BxtCallBack fills with
 * postValue, so observers receive the parsed response when it arrives. Most getters reuse one
 * LiveData per statistic, so each of its observers sees every later response. getExpendDetail and
 * the four custom getters create a new LiveData on every call instead. Energy money splits the two
 * steps: getEnergyMoney only returns the holder, and getEnergyMoneyStatistic starts the request.
 */
package com.uf.energy.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.common.BaseViewModel;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.energy.entity.EnergyCustomStatisticDetail;
import com.uf.energy.entity.EnergyCustomStatisticList;
import com.uf.energy.entity.EnergyExpendDetail;
import com.uf.energy.entity.EnergyHolidayStatistic;
import com.uf.energy.entity.EnergyMoneyStatistic;
import com.uf.energy.entity.EnergyProjectMsg;
import com.uf.energy.entity.EnergyStoresStatistic;
import com.uf.energy.entity.EnergyTypeStatistic;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class EnergyStatisticViewModel extends BaseViewModel {

    /**
     * Shared holders created once; every new request for the same statistic posts into the same
     * instance.
     */
    private MutableLiveData<EnergyProjectMsg> projectMsg = new MutableLiveData<>();
    private MutableLiveData<EnergyTypeStatistic> typeStatistic = new MutableLiveData<>();
    private MutableLiveData<EnergyStoresStatistic> storesStatistic = new MutableLiveData<>();
    private MutableLiveData<EnergyHolidayStatistic> holidayStatistic = new MutableLiveData<>();
    private MutableLiveData<EnergyExpendDetail> expendDetail = new MutableLiveData<>();
    private MutableLiveData<EnergyMoneyStatistic> energyMoney = new MutableLiveData<>();
    //统计
    private MutableLiveData<EnergyCustomStatisticList> customListByFavorite;//筛选
    private MutableLiveData<EnergyCustomStatisticList> customListByEnergy;//能源种类
    /**
     * Both detail holders are filled from the same endpoint, so two parts of a screen can each
     * observe their own response.
     */
    private MutableLiveData<EnergyCustomStatisticDetail> customDetail;
    private MutableLiveData<EnergyCustomStatisticDetail> customDetailAlt;

    /**
     * Shared across calls, so each favorite request's response reaches every current observer.
     */
    private MutableLiveData<BaseResponse> customCollect = new MutableLiveData<>();

    public int collectCount;

    /**
     * Every call sends a new request, and its callback is built without a LoadService.
     */
    public MutableLiveData<EnergyProjectMsg> getProjectMsg() {
        loadProjectMsg();
        return projectMsg;
    }

    public MutableLiveData<EnergyTypeStatistic> getEnergyType(LoadService loadService, int dateType, String date) {
        loadEnergyType(loadService, dateType, date);
        return typeStatistic;
    }

    /**
     * Starts the request and returns the shared holder at once; the value arrives later through
     * postValue.
     */
    public MutableLiveData<EnergyStoresStatistic> getStores(LoadService loadService, int dateType, String date, String energyType) {
        loadStores(loadService, dateType, date, energyType);
        return storesStatistic;
    }

    public MutableLiveData<EnergyHolidayStatistic> getHoliday(LoadService loadService, String year, String value) {
        loadHoliday(loadService, year, value);
        return holidayStatistic;
    }

    /**
     * The Context named loadService goes straight to BxtCallBack. A fresh LiveData per call keeps
     * observers of earlier calls from receiving this response.
     */
    public MutableLiveData<EnergyExpendDetail> getExpendDetail(Context loadService, int queryType, int queryValue, String date, String energyType) {
        expendDetail = new MutableLiveData<>();
        loadExpendDetail(loadService, queryType, queryValue, date, energyType);
        return expendDetail;
    }

    /**
     * Holds the latest money response. Because LiveData keeps its last value, an observer added
     * after getEnergyMoneyStatistic still receives it.
     */
    public MutableLiveData<EnergyMoneyStatistic> getEnergyMoney() {
        return energyMoney;
    }

    /**
     * Sends the request only; the result arrives through the holder returned by getEnergyMoney.
     */
    public void getEnergyMoneyStatistic(LoadService loadService, int energyType, String year, String buildingId) {
        FileDownloader.post("https://api.energy-stats.example/Energy/energy_money_statistics")
                .parama("energy_type", String.valueOf(energyType))
                .parama("year", year)
                .parama("building_id", buildingId)
                .execute(new BxtCallBack<EnergyMoneyStatistic>(loadService) {

                    @Override
                    public void onSuccess(EnergyMoneyStatistic energyMoneyStatistic) {
                        energyMoney.postValue(energyMoneyStatistic);
                    }
                });
    }

    /**
     * getCustomList and getCustomList1 call the same list endpoint with state "1". They differ in
     * whether energy_type is taken as a String or an int, and in which holder receives the result.
     */
    public MutableLiveData<EnergyCustomStatisticList> getCustomList(LoadService loadService, int my_favorite, int date_type, String date, String energy_type) {
        customListByFavorite = new MutableLiveData<>();
        loadCustomList(loadService, my_favorite, date_type, date, energy_type);
        return customListByFavorite;
    }

    public MutableLiveData<EnergyCustomStatisticList> getCustomList1(LoadService loadService, int my_favorite, int energy_type, int date_type, String date) {
        customListByEnergy = new MutableLiveData<>();
        loadCustomListByEnergy(loadService, my_favorite, energy_type, date_type, date);
        return customListByEnergy;
    }

    /**
     * getCustomDetail and getCustomDetail1 send identical requests and differ only in the holder
     * that receives the response.
     */
    public MutableLiveData<EnergyCustomStatisticDetail> getCustomDetail(LoadService loadService, String id, int datetype, String date) {
        customDetail = new MutableLiveData<>();
        loadCustomDetail(loadService, id, datetype, date);
        return customDetail;
    }

    public MutableLiveData<EnergyCustomStatisticDetail> getCustomDetail1(LoadService loadService, String id, int datetype, String date) {
        customDetailAlt = new MutableLiveData<>();
        loadCustomDetailAlt(loadService, id, datetype, date);
        return customDetailAlt;
    }

    private void loadProjectMsg() {
        FileDownloader.post("https://api.energy-stats.example/Energy/energy_building_info")
                .execute(new BxtCallBack<EnergyProjectMsg>() {

                    @Override
                    public void onSuccess(EnergyProjectMsg energyProjectMsg) {
                        projectMsg.postValue(energyProjectMsg);
                    }
                });
    }

    private void loadEnergyType(LoadService loadService, int queryType, String value) {
        // The int period type is sent as text under date_type, and value under date_search.
        FileDownloader.post("https://api.energy-stats.example/Energy/energy_type_statistics")
                .parama("date_type", String.valueOf(queryType))
                .parama("date_search", value)
                .execute(new BxtCallBack<EnergyTypeStatistic>(loadService) {

                    @Override
                    public void onSuccess(EnergyTypeStatistic typeStatistic) {
                        // Qualified with the outer class because the callback parameter has the
                        // same name as the field.
                        EnergyStatisticViewModel.this.typeStatistic.postValue(typeStatistic);
                    }
                });
    }

    private void loadStores(LoadService loadService, int queryType, String value, String energyType) {
        FileDownloader.post("https://api.energy-stats.example/Energy/energy_stores_statistics")
                .parama("date_type", String.valueOf(queryType))
                .parama("date_search", value)
                .parama("energy_type", energyType)
                .execute(new BxtCallBack<EnergyStoresStatistic>(loadService) {

                    @Override
                    public void onSuccess(EnergyStoresStatistic energyStoresStatistic) {
                        storesStatistic.postValue(energyStoresStatistic);
                    }
                });
    }

    private void loadHoliday(LoadService loadService, String year, String energyTypeValue) {
        // Holiday statistics are keyed by year and energy type only, with no date type.
        FileDownloader.post("https://api.energy-stats.example/Energy/energy_holiday_statistics")
                .parama("year", year)
                .parama("energy_type", energyTypeValue)
                .execute(new BxtCallBack<EnergyHolidayStatistic>(loadService) {

                    @Override
                    public void onSuccess(EnergyHolidayStatistic energyHolidayStatistic) {
                        holidayStatistic.postValue(energyHolidayStatistic);
                    }
                });
    }

    private void loadCustomList(LoadService loadService, int my_favorite, int date_type, String date, String energy_type) {
        FileDownloader.post("https://api.energy-stats.example/Energy/statistics_diy_lists")
                .parama("my_favorite", String.valueOf(my_favorite))
                .parama("state", "1")
                .parama("date_type", String.valueOf(date_type))
                .parama("date_search", date)
                .parama("energy_type", energy_type)
                .execute(new BxtCallBack<EnergyCustomStatisticList>(loadService) {

                    @Override
                    public void onSuccess(EnergyCustomStatisticList customList) {
                        customListByFavorite.postValue(customList);
                    }
                });
    }

    private void loadCustomListByEnergy(LoadService loadService, int my_favorite, int energy_type, int date_type, String date) {
        FileDownloader.post("https://api.energy-stats.example/Energy/statistics_diy_lists")
                .parama("my_favorite", String.valueOf(my_favorite))
                .parama("energy_type", String.valueOf(energy_type))
                .parama("state", "1")
                .parama("date_type", String.valueOf(date_type))
                .parama("date_search", date)
                .execute(new BxtCallBack<EnergyCustomStatisticList>(loadService) {

                    @Override
                    public void onSuccess(EnergyCustomStatisticList customList) {
                        customListByEnergy.postValue(customList);
                    }
                });
    }

    private void loadCustomDetail(LoadService loadService, String id, int datetype, String date) {
        FileDownloader.post("https://api.energy-stats.example/Energy/statistics_diy_detail")
                .parama("id", id)
                .parama("date_type", String.valueOf(datetype))
                .parama("date_search", date)
                .execute(new BxtCallBack<EnergyCustomStatisticDetail>(loadService) {

                    @Override
                    public void onSuccess(EnergyCustomStatisticDetail customDetai) {
                        customDetail.postValue(customDetai);
                    }
                });
    }

    private void loadCustomDetailAlt(LoadService loadService, String id, int datetype, String date) {
        FileDownloader.post("https://api.energy-stats.example/Energy/statistics_diy_detail")
                .parama("id", id)
                .parama("date_type", String.valueOf(datetype))
                .parama("date_search", date)
                .execute(new BxtCallBack<EnergyCustomStatisticDetail>(loadService) {

                    @Override
                    public void onSuccess(EnergyCustomStatisticDetail customDetai) {
                        customDetailAlt.postValue(customDetai);
                    }
                });
    }

    private void loadExpendDetail(Context loadService, int queryType, int queryValue, String date, String energyType) {
        // The arguments are sent under other keys: queryType as energy_type, queryValue as
        // date_type and energyType as formula.
        FileDownloader.post("https://api.energy-stats.example/Energy/energy_detail")
                .parama("energy_type", String.valueOf(queryType))
                .parama("date_type", String.valueOf(queryValue))
                .parama("date_search", date)
                .parama("formula", energyType)
                .execute(new BxtCallBack<EnergyExpendDetail>(loadService) {

                    @Override
                    public void onSuccess(EnergyExpendDetail energyExpendDetail) {
                        expendDetail.postValue(energyExpendDetail);
                    }
                });
    }

    /**
     * Sends the favorite request for the given id and returns the shared customCollect holder.
     */
    public MutableLiveData<BaseResponse> getCustomCollect(LoadService loadService, String id) {
        addFavorite(loadService, id);
        return customCollect;
    }

    private void addFavorite(LoadService loadService, String id) {
        FileDownloader.post("https://api.energy-stats.example/Energy/statistics_diy_favorite_add")
                .parama("about_id", id)
                .execute(new BxtCallBack<BaseResponse>(loadService) {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        customCollect.postValue(response);
                    }
                });
    }
}
