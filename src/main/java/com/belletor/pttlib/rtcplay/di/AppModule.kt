/*
 * Registers the result of RetrofitClient.getInstance() as a Koin singleton, exposed through
 * appModule.
 */
package com.belletor.pttlib.rtcplay.di

import com.belletor.pttlib.rtcplay.http.RetrofitClient
import org.koin.dsl.module

private val singleModule = module {
    single {
        RetrofitClient.getInstance()
    }

}

val appModule = mutableListOf(singleModule)
