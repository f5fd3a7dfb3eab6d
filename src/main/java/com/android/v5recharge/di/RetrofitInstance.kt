/*
 * Builds the Retrofit client for ResellerApi at call time, using the base URL stored in
 * SharedPref. An application interceptor adds the X-API-KEY header to each request. A network
 * logging interceptor then records full request and response bodies, with that header masked.
 */
package com.android.v5recharge.di

import android.content.Context
import com.android.v5recharge.data.ResellerApi
import com.android.v5recharge.util.SharedPref
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitInstance {

    companion object {

        private fun getRetrofit(context: Context): Retrofit {

            // Falls back to the default server when no base URL has been stored
            val baseURL = SharedPref.getString(context, "base_url")
            // Retrofit rejects a base URL that doesn't end in "/", so a stored value must keep its
            // trailing slash.
            val base = if (baseURL.isNullOrEmpty()){
                "https://device.example/"
            }else{
                baseURL
            }

            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            logging.redactHeader("X-API-KEY")


            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            builder.addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("X-API-KEY", "YOUR_API_KEY")
                    .build()
                chain.proceed(request)
            }
            builder.addNetworkInterceptor(logging)
            return Retrofit.Builder()
                .baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build()
        }


        /**
         * Each call builds a fresh client, so a newly stored base_url takes effect on the very
         * next request.
         */
        fun api(context: Context): ResellerApi = getRetrofit(context).create(ResellerApi::class.java)

    }

}
