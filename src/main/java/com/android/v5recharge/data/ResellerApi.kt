/*
 * Declares the Retrofit contract for the reseller backend. Each suspend method maps to one HTTP
 * call: GET methods send their arguments as URL query parameters, and POST methods marked
 * FormUrlEncoded send them as form body fields. Every method returns a Retrofit Response, so HTTP
 * error statuses come back as a response to check with isSuccessful, while network failures still
 * throw from the suspending call. Several transaction flows use two methods on one endpoint: a
 * request call sends the details, then a review call resends the same fields plus confirm and, for
 * most, pin. Field keys differ in spelling and case between endpoints and must be kept exactly as
 * written.
 */
package com.android.v5recharge.data

import com.android.v5recharge.data.models.Universal
import com.android.v5recharge.data.models.auth.LoginResponse
import com.android.v5recharge.data.models.auth.Logout
import com.android.v5recharge.data.models.auth.PinLoginResponse
import com.android.v5recharge.data.models.balance.BalanceAddReceiveResponse
import com.android.v5recharge.data.models.balance.BalanceTransactionResponse
import com.android.v5recharge.data.models.balance.BalanceTransfer
import com.android.v5recharge.data.models.bank.BankHistoryResponse
import com.android.v5recharge.data.models.bank.BankListResponse
import com.android.v5recharge.data.models.bank.BankPayReviewResponse
import com.android.v5recharge.data.models.bank.BankRequestResponse
import com.android.v5recharge.data.models.billpay.BillPayHistories
import com.android.v5recharge.data.models.billpay.BillPayRequestResponse
import com.android.v5recharge.data.models.billpay.BillPayReview
import com.android.v5recharge.data.models.billpay.BillPayServices
import com.android.v5recharge.data.models.card.CardCheckResponse
import com.android.v5recharge.data.models.card.CardHistoryResponse
import com.android.v5recharge.data.models.card.CardOperatorResponse
import com.android.v5recharge.data.models.card.CardPriceListResponse
import com.android.v5recharge.data.models.card.CardReviewResponse
import com.android.v5recharge.data.models.dashboard.Balance
import com.android.v5recharge.data.models.dashboard.Branding
import com.android.v5recharge.data.models.dashboard.DomainResponse
import com.android.v5recharge.data.models.dashboard.Notice
import com.android.v5recharge.data.models.dashboard.ResellerServices
import com.android.v5recharge.data.models.history.CommonHistoryResponse
import com.android.v5recharge.data.models.mbank.MbankHistory
import com.android.v5recharge.data.models.mbank.MbankReviewResponse
import com.android.v5recharge.data.models.mbank.RequestMbankResponse
import com.android.v5recharge.data.models.menu.NavMenuResponse
import com.android.v5recharge.data.models.packages.PackageOperator
import com.android.v5recharge.data.models.packages.PackageResponse
import com.android.v5recharge.data.models.profile.ProfileResponse
import com.android.v5recharge.data.models.profile.UpdateProfile
import com.android.v5recharge.data.models.rates.MyRates
import com.android.v5recharge.data.models.recharge.RechargeHistory
import com.android.v5recharge.data.models.recharge.RechargeOffer
import com.android.v5recharge.data.models.recharge.RechargeOperator
import com.android.v5recharge.data.models.recharge.RechargeRequestResponse
import com.android.v5recharge.data.models.recharge.RechargeReview
import com.android.v5recharge.data.models.reseller.DeviceListResponse
import com.android.v5recharge.data.models.reseller.MyResellerList
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every argument is sent under the key in its Field or Query annotation, not under its Kotlin
 * name. For example, username goes out as userName, username or user depending on the method, and
 * deviceId as deviceId or deviceid.
 */
interface ResellerApi {

    /**
     * Credentials go in the form body rather than the URL. The os field defaults to Android, so
     * callers normally pass only the first four arguments.
     */
    @FormUrlEncoded
    @POST("resellerLoginApi/loginCheck")
    suspend fun getLoginResponse(
        @Field("userName") username: String,
        @Field("password") password: String,
        @Field("deviceId") deviceId: String,
        @Field("deviceName") deviceName: String,
        @Field("os") os:String = "Android"
    ): Response<LoginResponse>

    /**
     * Uses the same userName and deviceId query pair as the logout call below. The server works
     * out the menu from these two values alone.
     */
    @GET("resellerApi/appsMenuList")
    suspend fun getAppMenuListResponse(
        @Query("userName") username: String,
        @Query("deviceId") deviceId: String
    ):Response<NavMenuResponse>

    /**
     * A GET with the user and device in the query string. Nothing is posted, so the call carries
     * no session or token value.
     */
    @GET("resellerLoginApi/userLogout")
    suspend fun getLogoutResponse(
        @Query("userName") username: String,
        @Query("deviceId") deviceId: String
    ):  Response<Logout>

    /**
     * Only the user name is sent. The balance is whatever the server reports at the moment of the
     * call.
     */
    @GET("resellerApi/myBalance")
    suspend fun getBalanceResponse(
        @Query("userName") username: String
    ): Response<Balance>

    /**
     * The three filters are all required strings. A caller with no number filter still has to pass
     * a value for it.
     */
    @GET("api/history/recharge")
    suspend fun getRechargeHistory(
        @Query("userName") username: String,
        @Query("service") service: String,
        @Query("number") number: String
    ): Response<RechargeHistory>


    /**
     * First step of a mobile banking transfer; getMbankReviewResponse posts to the same path. The
     * amount is a Double, so Retrofit writes it with its toString form: 50.0 is sent as "50.0",
     * not "50".
     */
    @FormUrlEncoded
    @POST("api/request/mbank")
    suspend fun getMBankRequestResponse(
        @Field("user") username: String,
        @Field("deviceid") deviceId: String,
        @Field("tokenid") tokenid: String,
        @Field("session") session: String,
        @Field("number") number: String,
        @Field("amount") amount: Double,
        @Field("service") service: String,
        @Field("type") type: String
    ): Response<RequestMbankResponse>

    /**
     * Second step of the mobile banking flow. It resends every field of the request step and adds
     * remark, pin and confirm. Unlike the recharge and bank review calls, confirm has no default
     * here, so the caller must supply it. Remark may be left out.
     */
    @FormUrlEncoded
    @POST("api/request/mbank")
    suspend fun getMbankReviewResponse(
        @Field("user") username: String,
        @Field("deviceid") deviceId: String,
        @Field("tokenid") tokenid: String,
        @Field("session") session: String,
        @Field("number") number: String,
        @Field("amount") amount: Double,
        @Field("service") service: String,
        @Field("type") type: String,
        @Field("remark") remark: String = "",
        @Field("pin") pin: String,
        @Field("confirm") confirm: String
    ): Response<MbankReviewResponse>

    /**
     * Takes only a service value, which is sent as a query parameter.
     */
    @GET("api/operatorList")
    suspend fun getRechargeOperatorList(
        @Query("service") service: String
    ): Response<RechargeOperator>

    /**
     * Same filters as recharge history, but the query parameters are declared in a different
     * order. Order does not matter to the server, since each value is keyed by name.
     */
    @GET("api/history/mbank")
    suspend fun getMbankHistoryByNumber(
        @Query("userName") username: String,
        @Query("number") number: String,
        @Query("service") service: String
    ): Response<MbankHistory>


    /**
     * First step of a recharge. It sends the number, amount, service, operator and type, with no
     * pin or confirm. Adding pin and confirm turns the same path into getRechargeReviewResponse.
     */
    @FormUrlEncoded
    @POST("api/request/recharge")
    suspend fun getRechargeRequestResponse(
        @Field("user") username: String,
        @Field("deviceid") deviceId: String,
        @Field("tokenid") tokenid: String,
        @Field("session") session: String,
        @Field("number") number: String,
        @Field("amount") amount: Double,
        @Field("service") service: String,
        @Field("operator") operator: String,
        @Field("type") type: String
    ): Response<RechargeRequestResponse>

    /**
     * Confirming step of a recharge. It repeats all request fields and adds confirm, which
     * defaults to yes, and the pin. Because pin comes after a defaulted parameter, Kotlin callers
     * pass it by name or give confirm explicitly.
     */
    @FormUrlEncoded
    @POST("api/request/recharge")
    suspend fun getRechargeReviewResponse(
        @Field("user") username: String,
        @Field("deviceid") deviceId: String,
        @Field("tokenid") tokenid: String,
        @Field("session") session: String,
        @Field("number") number: String,
        @Field("amount") amount: Double,
        @Field("service") service: String,
        @Field("operator") operator: String,
        @Field("type") type: String,
        @Field("confirm") confirm: String = "yes",
        @Field("pin") pin: String
    ): Response<RechargeReview>

    /**
     * Card history is filtered by a search value rather than the number field the recharge and
     * mbank histories use.
     */
    @GET("api/history/card")
    suspend fun getCardHistoryResponse(
        @Query("userName") username: String,
        @Query("service") service: String,
        @Query("search") search: String
    ): Response<CardHistoryResponse>

    /**
     * Operators are listed per card type.
     */
    @GET("api/cardOperatorList")
    suspend fun getCardOperatorList(
        @Query("type") type: String
    ): Response<CardOperatorResponse>

    /**
     * Needs both the card type and an operator id, sent under the key co_id. A price chosen from
     * this list becomes the price field of the card request.
     */
    @GET("api/cardPriceList")
    suspend fun getCardPriceResponse(
        @Query("type") type: String,
        @Query("co_id") co_id: String
    ): Response<CardPriceListResponse>


    /**
     * First step of a card purchase. Card calls send both codes and display names, as
     * type/type_name and operator/operator_name, and the price is a Double written with its
     * toString form.
     */
    @FormUrlEncoded
    @POST("api/request/card")
    suspend fun getCardRequestResponse(
        @Field("user") username: String,
        @Field("deviceid") deviceId: String,
        @Field("tokenid") tokenid: String,
        @Field("session") session: String,
        @Field("type") type: String,
        @Field("type_name") type_name: String,
        @Field("operator") operator: String,
        @Field("operator_name") operator_name: String,
        @Field("price") price: Double
    ): Response<CardCheckResponse>

    /**
     * Confirming step of a card purchase on the same path. Unlike the other review calls, it adds
     * only confirm (default yes) and sends no pin field.
     */
    @FormUrlEncoded
    @POST("api/request/card")
    suspend fun getCardReviewResponse(
        @Field("user") username: String,
        @Field("deviceid") deviceId: String,
        @Field("tokenid") tokenid: String,
        @Field("session") session: String,
        @Field("type") type: String,
        @Field("type_name") type_name: String,
        @Field("operator") operator: String,
        @Field("operator_name") operator_name: String,
        @Field("price") price: Double,
        @Field("confirm") confirm: String = "yes"
    ): Response<CardReviewResponse >


    /**
     * Service list for the given user only; no device id is sent.
     */
    @GET("resellerApi/myServiceList")
    suspend fun getServicesResponse(
        @Query("userName") username: String
    ): Response<ResellerServices>

    /**
     * One history endpoint covering both recharge and mobile banking. It takes a number filter but
     * no service filter.
     */
    @GET("api/history/rechargeMbank")
    suspend fun getCommonHistoryResponse(
        @Query("userName") username: String,
        @Query("number") number: String
    ): Response<CommonHistoryResponse>

    /**
     * Same endpoint as getBalanceTransactionResponse, with an added search filter. The type
     * defaults to transfer, so a caller that omits it always asks for transfers.
     */
    @GET("api/history/balanceReceiveTransfer")
    suspend fun getBalanceAddReceiveResponse(
        @Query("userName") username: String,
        @Query("id") id: String,
        @Query("type") type: String = "transfer",
        @Query("search") search: String
    ): Response<BalanceAddReceiveResponse>

    /**
     * Same path and default type as the call above but without search. The response is mapped to a
     * different model type.
     */
    @GET("api/history/balanceReceiveTransfer")
    suspend fun getBalanceTransactionResponse(
        @Query("userName") username: String,
        @Query("id") id: String,
        @Query("type") type: String = "transfer"
    ): Response<BalanceTransactionResponse>

    /**
     * Moves balance to the account given by id. Here the amount is a String sent exactly as
     * passed, unlike the Double amounts of the request endpoints. The type defaults to deposit,
     * and the sender's pin goes under your_pin.
     */
    @FormUrlEncoded
    @POST("resellerApi/balanceTransfer")
    suspend fun getBalanceTransferResponse(
        @Field("deviceId") deviceId: String,
        @Field("username") username: String,
        @Field("id") id: String,
        @Field("type") type: String = "deposit",
        @Field("amount") amount: String,
        @Field("note") note: String,
        @Field("your_pin") your_pin: String
    ): Response<BalanceTransfer>

    /**
     * Rates are requested per user and device through query parameters.
     */
    @GET("api/userRate")
    suspend fun getMyRateResponse(
        @Query("userName") username: String,
        @Query("deviceId") deviceId: String
    ): Response<MyRates>


    /**
     * Takes no arguments. The result depends only on the base URL the Retrofit instance was built
     * with.
     */
    @GET("api/companyInfo")
    suspend fun getBrandingInfo(
    ): Response<Branding>

    /**
     * Takes no arguments, so every user gets the same notice response from a given base URL.
     */
    @GET("resellerApi/notice")
    suspend fun getNoticeResponse(
    ): Response<Notice>

    /**
     * Sends the caller's user name and device id along with an id. The id selects whose devices
     * are listed.
     */
    @GET("api/history/deviceList")
    suspend fun getDeviceListResponse(
        @Query("userName") username: String,
        @Query("deviceId") deviceId: String,
        @Query("id") id: String,
    ): Response<DeviceListResponse>


    /**
     * The pin is sent as typed, leading zeros included. The dateTime and ip values are passed
     * through as given by the caller.
     */
    @FormUrlEncoded
    @POST("resellerLoginApi/loginPinCheck")
    suspend fun getPinLoginResponse(
        @Field("pin") pin: String,
        @Field("userName") username: String,
        @Field("password") password: String,
        @Field("deviceId") deviceId: String,
        @Field("deviceName") deviceName: String,
        @Field("session") session: String,
        @Field("ip") ip: String,
        @Field("dateTime") dateTime: String,
        @Field("os") os:String = "Android"
    ): Response<PinLoginResponse>

    /**
     * Lists resellers under the given user. The search string is always sent, since the parameter
     * is not optional.
     */
    @GET("resellerApi/myReseller")
    suspend fun getResellerListResponse(
        @Query("userName") username: String,
        @Query("deviceId") deviceId: String,
        @Query("search") search: String
    ): Response<MyResellerList>


    /**
     * Takes a complete request URL instead of a fixed path. A relative value is resolved against
     * the base URL, and any query parameters must already be part of the string.
     */
    @GET
    suspend fun getDeviceAction(@Url url: String): Response<Universal>

    /**
     * Changes another reseller's password or PIN, as chosen by change_type, which has no default.
     * Only the new value and its confirmation are sent, with no old value.
     */
    @FormUrlEncoded
    @POST("resellerApi/updatePasswordPin")
    suspend fun getResellerPassPinChangeResponse(
        @Field("deviceId") deviceId: String,
        @Field("username") username: String,
        @Field("id") id: String,
        @Field("change_type") change_type: String,
        @Field("password") password: String,
        @Field("confirm_password") confirm_password: String
    ): Response<Universal>


    /**
     * Looks up a domain by name through a query parameter. The path uses a hyphen and no api/
     * prefix, unlike most other calls.
     */
    @GET("api-getdomain")
    suspend fun getDomainResponse(
        @Query("domain") domain: String
    ): Response<DomainResponse>


    /**
     * Operators that have offer packs, listed per service.
     */
    @GET("api/offerPackOperatorList")
    suspend fun getPackageOperatorList(
        @Query("service") service: String
    ): Response<PackageOperator>


    /**
     * Shares the offerPackList path with getOfferPackList. This call filters by a show value and
     * maps to PackageResponse, while the other filters by amount and limit and maps to
     * RechargeOffer.
     */
    @GET("api/offerPackList")
    suspend fun getPackageList(
        @Query("serviceId") serviceId: String,
        @Query("optId") optId: String,
        @Query("show") show: String,
    ): Response<PackageResponse>

    /**
     * Profile lookup by user name and device id.
     */
    @GET("api/userProfile")
    suspend fun getProfileInfoResponse(
        @Query("userName") username: String,
        @Query("deviceId") deviceId: String
    ): Response<ProfileResponse>

    /**
     * Sends both the new and the previous mobile number and email, as mobile/old_mobile and
     * email/old_email. The caller must therefore keep the values loaded earlier from
     * getProfileInfoResponse.
     */
    @FormUrlEncoded
    @POST("api/updateUserProfile")
    suspend fun getProfileUpdateResponse(
        @Field("deviceid") deviceId: String,
        @Field("username") username: String,
        @Field("id") id: String,
        @Field("full_name") full_name: String,
        @Field("mobile") mobile: String,
        @Field("old_mobile") old_mobile: String,
        @Field("email") email: String,
        @Field("old_email") old_email: String
    ): Response<UpdateProfile>


    /**
     * Changes the caller's own password. The path starts with a slash, so Retrofit resolves it
     * from the host root rather than under any path segment of the base URL. getUpdatePinResponse
     * writes the same path without a slash.
     */
    @FormUrlEncoded
    @POST("/api/updateProfilePasswordPin")
    suspend fun getUpdatePasswordResponse(
        @Field("deviceId") deviceId: String,
        @Field("username") username: String,
        @Field("id") id: String,
        @Field("change_type") change_type: String = "Password",
        @Field("old_pass") old_pass: String,
        @Field("new_password") new_password: String,
        @Field("confirm_password") confirm_password: String
    ): Response<UpdateProfile>

    /**
     * Reuses the password form keys for a PIN change: the old PIN goes in old_pass and the new one
     * in new_password, and change_type defaults to PIN.
     */
    @FormUrlEncoded
    @POST("api/updateProfilePasswordPin")
    suspend fun getUpdatePinResponse(
        @Field("deviceId") deviceId: String,
        @Field("username") username: String,
        @Field("id") id: String,
        @Field("change_type") change_type: String = "PIN",
        @Field("old_pass") oldPin: String,
        @Field("new_password") newPin: String,
        @Field("confirm_password") confirmPin: String
    ): Response<UpdateProfile>

    /**
     * Confirming step of a bill payment. It repeats every field of getBillPayRequestResponse and
     * adds confirm (default yes) and pin.
     */
    @FormUrlEncoded
    @POST("api/request/billpay")
    suspend fun getBillPayReviewResponse(
        @Field("user") username: String,
        @Field("deviceid") deviceId: String,
        @Field("tokenid") tokenid: String,
        @Field("session") session: String,
        @Field("pay_category") pay_category: String,
        @Field("account_no") account_no: String,
        @Field("account_holder") account_holder: String,
        @Field("area") area: String,
        @Field("amount") amount: Double,
        @Field("remark") remark: String,
        @Field("confirm") confirm: String = "yes",
        @Field("pin") pin: String
    ): Response<BillPayReview>


    /**
     * Offers filtered by service, operator and amount. The limit defaults to the string 10, so at
     * most that many are asked for unless the caller passes another value.
     */
    @GET("api/offerPackList")
    suspend fun getOfferPackList(
        @Query("serviceId") serviceId: String,
        @Query("optId") optId: String,
        @Query("amount") amount: String,
        @Query("limit") limit: String = "10",
    ): Response<RechargeOffer>


    /**
     * Takes no arguments; bill pay categories come from this single list.
     */
    @GET("api/billpayOperatorNameList")
    suspend fun getBillPayServices(): Response<BillPayServices>

    /**
     * First step of a bill payment. It carries the account, holder, area, amount and remark, but
     * no pin.
     */
    @FormUrlEncoded
    @POST("api/request/billpay")
    suspend fun getBillPayRequestResponse(
        @Field("user") username: String,
        @Field("deviceid") deviceId: String,
        @Field("tokenid") tokenid: String,
        @Field("session") session: String,
        @Field("pay_category") pay_category: String,
        @Field("account_no") account_no: String,
        @Field("account_holder") account_holder: String,
        @Field("area") area: String,
        @Field("amount") amount: Double,
        @Field("remark") remark: String
    ): Response<BillPayRequestResponse>

    /**
     * Bill history is filtered by account number under the key acc_number, the same key the bank
     * history uses.
     */
    @GET("api/history/billpay")
    suspend fun getBillPayHistory(
        @Query("userName") username: String,
        @Query("acc_number") acc_number: String
    ): Response<BillPayHistories>

    // region Bank deposit and withdraw
    @GET("api/bankNameList")
    suspend fun getBankList(): Response<BankListResponse>

    /**
     * First step of a bank deposit or withdrawal; type carries the direction. The same fields are
     * resent with confirm and pin by getBankPayReviewResponse.
     */
    @FormUrlEncoded
    @POST("api/request/bank")
    suspend fun getBankPayRequestResponse(
        @Field("user") username: String,
        @Field("deviceid") deviceId: String,
        @Field("tokenid") tokenid: String,
        @Field("session") session: String,
        @Field("bank_name") bank_name: String,
        @Field("account_no") account_no: String,
        @Field("account_holder") account_holder: String,
        @Field("branch") branch: String,
        @Field("amount") amount: Double,
        @Field("type") type: String,
        @Field("remark") remark: String
    ): Response<BankRequestResponse>

    /**
     * Second step of a bank request, sent to the same endpoint as getBankPayRequestResponse with
     * confirm and pin added; the type is the one the request step sent.
     */
    @FormUrlEncoded
    @POST("api/request/bank")
    suspend fun getBankPayReviewResponse(
        @Field("user") username: String,
        @Field("deviceid") deviceId: String,
        @Field("tokenid") tokenid: String,
        @Field("session") session: String,
        @Field("bank_name") bank_name: String,
        @Field("account_no") account_no: String,
        @Field("account_holder") account_holder: String,
        @Field("branch") branch: String,
        @Field("amount") amount: Double,
        @Field("type") type: String,
        @Field("remark") remark: String,
        @Field("confirm") confirm: String = "yes",
        @Field("pin") pin: String
    ): Response<BankPayReviewResponse>

    /**
     * Bank history for one account number, sent as acc_number.
     */
    @GET("api/history/bank")
    suspend fun getBankHistory(
        @Query("userName") username: String,
        @Query("acc_number") acc_number: String
    ): Response<BankHistoryResponse>

    // endregion


}
