/*
 * Exposes the app's server calls to screens through one view model. Each get function starts a
 * coroutine in viewModelScope and hands the work to a suspend worker. The worker is either a load
 * extension function or a MainViewModelGet class built with this view model and then invoked.
 * Workers emit a Resource into the matching emitter field declared here, so a screen subscribes to
 * a field and then calls the get function that fills it. Running jobs end when the view model is
 * cleared, because viewModelScope cancels them.
 */
package com.android.v5recharge.repository.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.v5recharge.data.models.Universal
import com.android.v5recharge.data.models.auth.Logout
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
import com.android.v5recharge.repository.AppRepository
import com.android.v5recharge.util.Resource
import com.zhuinden.eventemitter.EventEmitter
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

private const val TAG = "MainViewModel"

/**
 * Constructor properties and the underscored emitters are public vals because the workers are
 * extension functions and classes in other files, and private members would be out of their reach.
 * The load workers read context only to choose between the two error messages.
 */
class MainViewModel(val appRepository: AppRepository, val context: Context) :
    ViewModel() {

    //Menu nav
    val _navMenuResponse = EventEmitter<Resource<NavMenuResponse>>()
    /**
     * Each public name is assigned the very same emitter object as its underscored twin. Emitting
     * or observing through either name reaches the same subscribers.
     */
    val navMenuResponse = _navMenuResponse
    /**
     * Receives the Universal result of getDeviceAction, separate from the device list below.
     */
    val _deviceActionResponse = EventEmitter<Resource<Universal>>()
    val deviceActionResponse = _deviceActionResponse

    //my Reseller
    val _deviceListResponse = EventEmitter<Resource<DeviceListResponse>>()
    val deviceListResponse = _deviceListResponse
    /**
     * Filled by loadResellerPassPinChangeResponse: a Loading, then the Handler.UniversalResponse
     * result or an Error carrying one of two fixed messages.
     */
    val _changeResellerPassPinResponse = EventEmitter<Resource<Universal>>()
    val changeResellerPassPinResponse = _changeResellerPassPinResponse

    //Balance Transactions
    val _balanceAddReceiveResponse = EventEmitter<Resource<BalanceAddReceiveResponse>>()
    val balanceAddReceiveResponse = _balanceAddReceiveResponse

    val _balanceTransferResponse = EventEmitter<Resource<BalanceTransfer>>()
    val balanceTransferResponse = _balanceTransferResponse

    val _resellerListResponse = EventEmitter<Resource<MyResellerList>>()
    val resellerListResponse = _resellerListResponse

    val _balanceTransactionResponse = EventEmitter<Resource<BalanceTransactionResponse>>()
    val balanceTransactionResponse = _balanceTransactionResponse

    //My rate list
    val _myRatesResponse = EventEmitter<Resource<MyRates>>()
    val myRatesResponse = _myRatesResponse

    //profile
    val _profileResponse = EventEmitter<Resource<ProfileResponse>>()
    val profileResponse = _profileResponse
    /**
     * Profile edits, password changes and PIN changes all carry the UpdateProfile payload type.
     */
    val _updateProfileResponse = EventEmitter<Resource<UpdateProfile>>()
    val updateProfileResponse = _updateProfileResponse

    //updateAuth
    val _updatePasswordResponse = EventEmitter<Resource<UpdateProfile>>()
    /**
     * Password and PIN changes use separate emitters, so a screen observing one never reacts to
     * the other even though the payload type matches.
     */
    val updatePasswordResponse = _updatePasswordResponse
    val _updatePinResponse = EventEmitter<Resource<UpdateProfile>>()
    val updatePinResponse = _updatePinResponse

    //common history
    val _commonHistoryResponse = EventEmitter<Resource<CommonHistoryResponse>>()
    val commonHistoryResponse = _commonHistoryResponse

    //card
    val _cardOperatorListResponse = EventEmitter<Resource<CardOperatorResponse>>()
    val cardOperatorListResponse = _cardOperatorListResponse
    val _cardPriceListResponse = EventEmitter<Resource<CardPriceListResponse>>()
    val cardPriceListResponse = _cardPriceListResponse
    val _cardCheckResponse = EventEmitter<Resource<CardCheckResponse>>()
    val cardCheckResponse = _cardCheckResponse
    val _cardReviewResponse = EventEmitter<Resource<CardReviewResponse>>()
    val cardReviewResponse = _cardReviewResponse
    val _cardHistoryResponse = EventEmitter<Resource<CardHistoryResponse>>()
    val cardHistoryResponse = _cardHistoryResponse

    //package
    val _packageOperatorResponse = EventEmitter<Resource<PackageOperator>>()
    val packageOperatorResponse = _packageOperatorResponse
    val _packageListResponse = EventEmitter<Resource<PackageResponse>>()
    val packageListResponse = _packageListResponse

    //Recharge
    val _rechargeRequestResponse = EventEmitter<Resource<RechargeRequestResponse>>()
    val rechargeRequestResponse = _rechargeRequestResponse
    val _rechargeReviewResponse = EventEmitter<Resource<RechargeReview>>()
    val rechargeReviewResponse = _rechargeReviewResponse
    val _rechargeHistoryResponse = EventEmitter<Resource<RechargeHistory>>()
    val rechargeHistoryResponse = _rechargeHistoryResponse

    val _rechargeOperatorResponse = EventEmitter<Resource<RechargeOperator>>()
    val rechargeOperatorResponse = _rechargeOperatorResponse
    /**
     * This is the only stream here that is not an EventEmitter, and it has no underscored twin.
     */
    val rechargeOfferListResponse = SingleLiveEvent<Resource<RechargeOffer>>()

    //billPay
    val _billPayServiceResponse = EventEmitter<Resource<BillPayServices>>()
    val billPayServiceResponse = _billPayServiceResponse
    val _billPayRequestResponse = EventEmitter<Resource<BillPayRequestResponse>>()
    val billPayRequestResponse = _billPayRequestResponse
    val _billPayReviewResponse = EventEmitter<Resource<BillPayReview>>()
    val billPayReviewResponse = _billPayReviewResponse
    val _billPayHistories = EventEmitter<Resource<BillPayHistories>>()
    val billPayHistories = _billPayHistories

    //banks pay
    val _bankListResponse = EventEmitter<Resource<BankListResponse>>()
    val bankListResponse = _bankListResponse
    val _bankPayRequestResponse = EventEmitter<Resource<BankRequestResponse>>()
    val bankPayRequestResponse = _bankPayRequestResponse
    val _bankPayReviewResponse = EventEmitter<Resource<BankPayReviewResponse>>()
    val bankPayReviewResponse = _bankPayReviewResponse
    val _bankHistoryResponse = EventEmitter<Resource<BankHistoryResponse>>()
    val bankHistoryResponse = _bankHistoryResponse

    //mBank
    val _mBankRequestResponse = EventEmitter<Resource<RequestMbankResponse>>()
    val mBankRequestResponse = _mBankRequestResponse
    val _mbankReviewResponse = EventEmitter<Resource<MbankReviewResponse>>()
    val mbankReviewResponse = _mbankReviewResponse
    val _mbankHistoryResponse = EventEmitter<Resource<MbankHistory>>()
    val mbankHistoryResponse = _mbankHistoryResponse

    //logout
    val _logoutResponse = EventEmitter<Resource<Logout>>()
    val logoutResponse = _logoutResponse

    //Dashboard
    val _brandingResponse = EventEmitter<Resource<Branding>>()
    val brandingResponse = _brandingResponse
    val _noticeResponse = EventEmitter<Resource<Notice>>()
    val noticeResponse = _noticeResponse
    val _balanceResponse = EventEmitter<Resource<Balance>>()
    val balanceResponse = _balanceResponse
    val _servicesResponse = EventEmitter<Resource<ResellerServices>>()
    val servicesResponse= _servicesResponse

    /**
     * Every get function has this shape. It launches in viewModelScope, which uses the main
     * dispatcher and is cancelled when the view model is cleared. It wraps the worker in
     * supervisorScope and returns the Job, so a caller can cancel or join it. Here the worker is a
     * class constructed with this view model and run through its invoke operator.
     */
    fun getAppMenuListResponse() = viewModelScope.launch {
        // supervisorScope waits for the worker and anything it launches; a failing child launched
        // inside does not cancel its siblings. An exception thrown by the block itself still
        // reaches launch, so the load workers catch Exception themselves.
        supervisorScope {
            MainViewModelGetAppMenuListResponse(this@MainViewModel)()
        }
    }

    /**
     * The url is handed to loadDeviceAction unchanged; the outcome arrives on
     * deviceActionResponse.
     */
    fun getDeviceAction(url: String) = viewModelScope.launch {
        supervisorScope {
            loadDeviceAction(url)
        }
    }

    fun getDeviceListResponse(id: String) = viewModelScope.launch {
        supervisorScope {
            loadDeviceListResponse(id)
        }
    }

    /**
     * All three strings go to the worker unchanged and in this order. Because they share one type,
     * swapping changeType and password would still compile and silently send the wrong values.
     */
    fun getResellerPassPinChangeResponse(id: String, changeType: String, password: String) =
        viewModelScope.launch {
            supervisorScope {
                loadResellerPassPinChangeResponse(id, changeType, password)
            }
        }

    /**
     * Uses the class-style worker, which receives the view model plus id, type and search as
     * constructor arguments.
     */
    fun getBalanceAddReceiveResponse(id: String, type: String, search: String) =
        viewModelScope.launch {
            supervisorScope {
                MainViewModelGetBalanceAddReceiveResponse(this@MainViewModel, id, type, search)()
            }
        }

    /**
     * Amount travels as a String here, unlike the recharge, bill and bank calls, which pass a
     * Double.
     */
    fun getBalanceTransferResponse(id: String, amount: String, note: String, pin: String) =
        viewModelScope.launch {
            supervisorScope {
                MainViewModelGetBalanceTransferResponse(this@MainViewModel, id, amount, note, pin)()
            }
        }

    /**
     * The default empty search is forwarded as is; no filtering happens in the view model.
     */
    fun getResellerResponse(search: String = "") = viewModelScope.launch {
        supervisorScope {
            loadResellerResponse(search)
        }
    }

    /**
     * Class-style worker; the result is expected on balanceTransactionResponse.
     */
    fun getBalanceTransactionResponse(id: String) =
        viewModelScope.launch {
            supervisorScope {
                MainViewModelGetBalanceTransactionResponse(this@MainViewModel, id)()
            }
        }

    fun getMyRateResponse() = viewModelScope.launch {
        supervisorScope {
            loadMyRateResponse()
        }
    }

    /**
     * Emits a Loading and then a result into updatePinResponse, never into updatePasswordResponse.
     */
    fun getUpdatePinResponse(id: String, oldPin: String, newPin: String) =
        viewModelScope.launch {
            supervisorScope {
                loadUpdatePinResponse(id, oldPin, newPin)
            }
        }

    /**
     * The snake-case parameters map positionally to the worker's oldPass and newPassword.
     */
    fun getUpdatePasswordResponse(id: String, old_pass: String, new_password: String) =
        viewModelScope.launch {
            supervisorScope {
                loadUpdatePasswordResponse(id, old_pass, new_password)
            }
        }

    /**
     * Both the new and the previous mobile and email are forwarded, in this order: id, full_name,
     * mobile, old_mobile, email, old_email.
     */
    fun getProfileUpdateResponse(
        id: String,
        full_name: String,
        mobile: String,
        old_mobile: String,
        email: String,
        old_email: String
    ) = viewModelScope.launch {
        supervisorScope {
            loadProfileUpdateResponse(id, full_name, mobile, old_mobile, email, old_email)
        }
    }

    fun getProfileResponse() = viewModelScope.launch {
        supervisorScope {
            loadProfileResponse()
        }
    }

    /**
     * A blank number is the default and is passed through unchanged.
     */
    fun getCommonHistoryResponse(number: String = "") = viewModelScope.launch {
        supervisorScope {
            loadCommonHistoryResponse(number)
        }
    }

    /**
     * Service is required, while search defaults to an empty string.
     */
    fun getCardHistoryResponse(service: String, search: String = "") = viewModelScope.launch {
        supervisorScope {
            loadCardHistoryResponse(service, search)
        }
    }

    // confirm is accepted but not forwarded to the request
    fun getCardReviewResponse(
        type: String,
        type_name: String,
        operator: String,
        operator_name: String,
        price: Double,
        confirm: String = "no"
    ) = viewModelScope.launch {
        supervisorScope {
            loadCardReviewResponse(type, type_name, operator, operator_name, price)
        }
    }

    /**
     * Same five values as the review call but with no confirm flag, so the request path cannot
     * receive one from callers.
     */
    fun getCardRequestResponse(
        type: String,
        type_name: String,
        operator: String,
        operator_name: String,
        price: Double
    ) = viewModelScope.launch {
        supervisorScope {
            loadCardRequestResponse(type, type_name, operator, operator_name, price)
        }
    }

    /**
     * Takes the card type and co_id, forwarded positionally to loadCardPriceList.
     */
    fun getCardPriceList(type: String, co_id: String) = viewModelScope.launch {
        supervisorScope {
            loadCardPriceList(type, co_id)
        }
    }

    fun getCardOperatorList(type: String) = viewModelScope.launch {
        supervisorScope {
            loadCardOperatorList(type)
        }
    }

    /**
     * Only serviceId is required; optId and show default to empty strings and are forwarded
     * unchanged.
     */
    fun getPackageList(serviceId: String, optId: String = "", show: String = "") =
        viewModelScope.launch {
            supervisorScope {
                loadPackageList(serviceId, optId, show)
            }
        }

    fun getPackageOperatorList(service: String = "") = viewModelScope.launch {
        supervisorScope {
            loadPackageOperatorList(service)
        }
    }

    /**
     * Result arrives on rechargeOperatorResponse as a Loading followed by a result or an Error.
     */
    fun getRechargeOperatorList(service: String = "") = viewModelScope.launch {
        supervisorScope {
            loadRechargeOperatorList(service)
        }
    }

    /**
     * The offer result is observed through rechargeOfferListResponse, the SingleLiveEvent field,
     * not an EventEmitter.
     */
    fun getRechargeOfferList(serviceId: String, optId: String, amount: String) = viewModelScope.launch {
        supervisorScope {
            loadRechargeOfferList(serviceId, optId, amount)
        }
    }

    fun getRechargeHistoryResponse(service: String = "", number: String = "") = viewModelScope.launch {
        supervisorScope {
            loadRechargeHistoryResponse(service, number)
        }
    }

    /**
     * Review takes the user's pin as its last argument, while the matching request call below
     * takes none.
     */
    fun getRechargeReviewResponse(
        number: String,
        amount: Double,
        service: String,
        operator: String,
        type: String,
        pin: String
    ) = viewModelScope.launch {
        supervisorScope {
            loadRechargeReviewResponse(number, amount, service, operator, type, pin)
        }
    }

    /**
     * For example, getRechargeRequestResponse with amount 50.0 passes 50.0 as a Double through
     * loadRechargeRequestResponse to the repository. Observers then see a Loading first and one
     * terminal event after it.
     */
    fun getRechargeRequestResponse(
        number: String,
        amount: Double,
        service: String,
        operator: String,
        type: String
    ) = viewModelScope.launch {
        supervisorScope {
            loadRechargeRequestResponse(number, amount, service, operator, type)
        }
    }

    /**
     * The default empty accNumber is forwarded unchanged.
     */
    fun getBillPayHistories(accNumber: String = "") = viewModelScope.launch {
        supervisorScope {
            loadBillPayHistories(accNumber)
        }
    }

    fun getBillPayServicesResponse() = viewModelScope.launch {
        supervisorScope {
            loadBillPayServicesResponse()
        }
    }

    /**
     * The order is serviceName, accountNo, accountHolder, area, amount, remark. All but amount are
     * Strings, so a misordered call still compiles.
     */
    fun getBillPayRequestResponse(
        serviceName: String,
        accountNo: String,
        accountHolder: String,
        area: String,
        amount: Double,
        remark: String
    ) = viewModelScope.launch {
        supervisorScope {
            loadBillPayRequestResponse(
                serviceName,
                accountNo,
                accountHolder,
                area,
                amount,
                remark
            )
        }
    }

    /**
     * Identical to the request call plus a trailing pin.
     */
    fun getBillPayReviewResponse(
        serviceName: String,
        accountNo: String,
        accountHolder: String,
        area: String,
        amount: Double,
        remark: String,
        pin: String
    ) = viewModelScope.launch {
        supervisorScope {
            loadBillPayReviewResponse(
                serviceName, accountNo, accountHolder, area, amount, remark, pin
            )
        }
    }

    /**
     * Class-style worker constructed with the view model and accNumber.
     */
    fun getBankHistoryResponse(accNumber: String = "") = viewModelScope.launch {
        supervisorScope {
            MainViewModelGetBankHistoryResponse(this@MainViewModel, accNumber)()
        }
    }

    /**
     * The pin comes before type here. In the request variant below, type directly follows remark.
     */
    fun getBankPayReviewResponse(
        bankName: String,
        accountNo: String,
        accountHolder: String,
        branch: String,
        amount: Double,
        remark: String,
        pin: String,
        type: String
    ) = viewModelScope.launch {
        supervisorScope {
            loadBankPayReviewResponse(
                bankName, accountNo, accountHolder, branch, amount, remark, pin, type
            )
        }
    }

    /**
     * Same as the review call without pin, with type last.
     */
    fun getBankPayRequestResponse(
        bankName: String,
        accountNo: String,
        accountHolder: String,
        branch: String,
        amount: Double,
        remark: String,
        type: String
    ) = viewModelScope.launch {
        supervisorScope {
            loadBankPayRequestResponse(
                bankName, accountNo, accountHolder, branch, amount, remark, type
            )
        }
    }

    fun getBankListResponse() = viewModelScope.launch {
        supervisorScope {
            MainViewModelGetBankListResponse(this@MainViewModel)()
        }
    }

    /**
     * Result arrives on logoutResponse; nothing in this view model clears other state on logout.
     */
    fun getLogoutResponse() = viewModelScope.launch {
        supervisorScope {
            loadLogoutResponse()
        }
    }

    /**
     * The service argument is required and the number defaults to empty.
     */
    fun getMbankHistoryByNumber(service: String, number: String = "") = viewModelScope.launch {
        supervisorScope {
            loadMbankHistoryByNumber(service, number)
        }
    }

    /**
     * Amount is a Double, and number comes first.
     */
    fun getMbankRequestResponse(
        number: String,
        amount: Double,
        service: String,
        type: String
    ) = viewModelScope.launch {
        supervisorScope {
            loadMbankRequestResponse(number, amount, service, type)
        }
    }

    /**
     * Unlike the other review calls, the pin comes first here as userPin rather than last.
     */
    fun getMbankReviewResponse(
        userPin: String,
        number: String,
        amount: Double,
        service: String,
        type: String
    ) = viewModelScope.launch {
        supervisorScope {
            loadMbankReviewResponse(userPin, number, amount, service, type)
        }
    }

    /**
     * Class-style worker; the result is expected on balanceResponse.
     */
    fun getBalanceResponse() = viewModelScope.launch {
        supervisorScope {
            MainViewModelGetBalanceResponse(this@MainViewModel)()
        }
    }

    /**
     * The dashboard loaders here and below run as independent jobs, so they can be started
     * together. Each writes only to its own emitter, and their results may arrive in any order.
     */
    fun getResellerServices() = viewModelScope.launch {
        supervisorScope {
            loadResellerServices()
        }
    }

    fun getBrandingResponse() = viewModelScope.launch {
        supervisorScope {
            loadBrandingResponse()
        }
    }

    fun getNoticeResponse() = viewModelScope.launch {
        supervisorScope {
            loadNoticeResponse()
        }
    }


}
