/*
 * Holds LiveData for two contact requests posted through FileDownloader. getLoginData creates a
 * fresh contactData, and loadData later fills it, so getLoginData has to be called before
 * loadData. getNewData creates its holder and starts the search request in one call. Each request
 * passes loadService to BxtCallBack, and only onSuccess is overridden here.
 */
package com.uf.bxt.contacts.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.ContactEntity;
import com.uf.commonlibrary.ui.entity.NewContactEntity;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

/** @Description: 通讯录 */
public class ContactViewModel extends ViewModel {
    private MutableLiveData<ContactEntity> contactData;
    private MutableLiveData<NewContactEntity> newContactData;

    /**
     * Every call replaces contactData, so an instance returned earlier receives no value from
     * later loadData calls.
     */
    public MutableLiveData<ContactEntity> getLoginData() {
        contactData = new MutableLiveData<>();
        return contactData;
    }

    public MutableLiveData<NewContactEntity> getNewData(LoadService loadService, String text) {
        newContactData = new MutableLiveData<>();
        loadNewData(loadService, text);
        return newContactData;
    }

    /**
     * Writes to whichever contactData is current when the reply arrives. postValue is used because
     * it can be called from any thread.
     */
    public void loadData(LoadService loadService) {
        FileDownloader.post("https://data.vendor.example/Contacts/contacts_lists")
                .execute(
                        new BxtCallBack<ContactEntity>(loadService) {
                            @Override
                            public void onSuccess(ContactEntity response) {
                                contactData.postValue(response);
                            }
                        });
    }

    public void loadNewData(LoadService loadService, String text) {
        // For example, searching "a" and then "ab": the second getNewData replaces newContactData,
        // so the "a" reply fails the identity check below.
        final MutableLiveData<NewContactEntity> target = newContactData;
        FileDownloader.post("https://data.vendor.example/Contacts/contacts_new")
                .parama("search_name", text)
                .execute(
                        new BxtCallBack<NewContactEntity>(loadService) {
                            @Override
                            public void onSuccess(NewContactEntity response) {
                                // A reply to an older search is dropped once a newer search has
                                // started, so it cannot replace the newer results.
                                if (target == newContactData) {
                                    target.postValue(response);
                                }
                            }
                        });
    }
}
