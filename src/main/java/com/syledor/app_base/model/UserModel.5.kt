package com.syledor.app_base.model

import com.syledor.app_base.http.bean.home.PaymentMethodBean
import com.syledor.app_base.http.bean.me.CheckShipClearanceBean
import com.syledor.app_base.http.bean.me.ClauseBean
import com.syledor.app_base.http.bean.me.ConfirmBean
import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel

/**
 * Each method hands a repository call to the base request helper and passes the error code and
 * message to onFail unchanged.
 */
class UserModel : BaseMvvmViewModel() {

    private lateinit var repository: UserRepository

    /**
     * The repository is assigned here during construction, so the lateinit field is always set
     * before any request method can run.
     */
    init {
        repository = UserRepository.getInstance()
    }

    /**
     * 修改密码时校验验证码
     */
    fun checkVerifyCodeByChangePass(
        code: String, token: String?,
        onSuccess: () -> Unit,
        onFail: (code: Int, message: String?) -> Unit
    ) {
        // The response body is not passed on; only whether the check succeeded reaches the caller.
        requestData({ repository.checkVerifyCodeByChangePass(code, token) }, {
            onSuccess()
        }, { code, msg ->
            onFail(code, msg)
        })
    }
    /**
     * 根据金额获取支付方式
     * @param total_amount 总金额
     */
    fun choicePayType(
        total_amount: String,
        onSuccess: (list: List<PaymentMethodBean>?) -> Unit,
        onFail: (code: Int, message: String?) -> Unit
    ) {
        // This uses requestListData rather than requestData because the payment methods for the
        // amount come back as a list, which may be null.
        requestListData({ repository.choicePayType(total_amount) }, {
            onSuccess(it)
        }, { code, msg ->
            onFail(code, msg)
        })
    }
    /**
     * 条款信息
     */
    fun clause(
        onSuccess: (ClauseBean?) -> Unit,
        onFail: (code: Int, message: String?) -> Unit
    ) {
        requestData({ repository.clause() }, {
            onSuccess(it)
        }, { code, msg ->
            onFail(code, msg)
        })
    }

    /**
     * 身份证图片认证信息
     * @param name 姓名
     * @param number 身份证号码
     * @param skip_images 是否跳过图片认证
     * @param images 图片集合
     */
    fun commitAuth(
        name: String, number: String, skip_images: String, images: Array<String>?,
        onSuccess: () -> Unit,
        onFail: (code: Int, message: String?) -> Unit
    ) {
        requestData({ repository.addIdCard(skip_images, images) }, {
            onSuccess()
        }, { code, msg ->
            onFail(code, msg)
        })
    }

    /**
     * 注销账户
     * @param destroy_reason 注销理由
     */
    fun confirm(
        destroy_reason: String,
        onSuccess: (bean: ConfirmBean?) -> Unit,
        onFail: (code: Int, message: String?) -> Unit
    ) {
        requestData({ repository.confirm(destroy_reason) }, {
            onSuccess(it)
        }, { code, msg ->
            onFail(code, msg)
        })
    }

    /**
     * 确认上传图片
     */
    fun confirmImg(
        service_id: String,
        onSuccess: (bean: Boolean?) -> Unit,
        onFail: (code: Int, message: String?) -> Unit
    ) {
        // The Boolean result can be null, so callers must handle three states.
        requestData({ repository.confirmImg(service_id) }, {
            onSuccess(it)
        }, { code, msg ->
            onFail(code, msg)
        })
    }

    /**
     * 确认收货接口
     */
    fun confirmItem(
        item_id: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, message: String?) -> Unit
    ) {
        // Only success matters here, so the response body is dropped.
        requestData({ repository.confirmItem(item_id) }, {
            onSuccess()
        }, { code, msg ->
            onFail(code, msg)
        })
    }

    /**
     * 确认运输签收
     */
    fun confirmSign(
        ship_id: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, message: String?) -> Unit
    ) {
        requestData({ repository.confirmSign(ship_id) }, {
            onSuccess()
        }, { code, msg ->
            onFail(code, msg)
        })
    }

    /**
     * 检测清关
     */
    fun checkShipClearance(
        onSuccess: (bean: CheckShipClearanceBean?) -> Unit,
        onFail: (code: Int, message: String?) -> Unit
    ) {
        requestData({ repository.checkShipClearance() }, {
            onSuccess(it)
        }, { code, msg ->
            onFail(code, msg)
        })
    }
}
