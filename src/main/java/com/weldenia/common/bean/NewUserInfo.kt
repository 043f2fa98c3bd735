/*
 * Keeps the logged-in user's profile, tokens, group data and label list as mutable fields. They
 * default to zero, empty strings or false. Being Serializable, the whole object, including its
 * labels, can be written out with Java serialization.
 */
package com.weldenia.common.bean

import java.io.Serializable
import java.util.ArrayList

class NewUserInfo : Serializable {
    var id = 0
    var roleId = 0
    var username = ""
    var phone_num = ""
    var head_picture = ""
    var token = ""
    var qtg_token = ""
    var qtg_user_id = 0
    var cjs_token = ""
    var cjs_user_oid = ""
    var need_contract = ""
    var crm_user_id = 0
    var group = 0
    var group_name = ""
    var isFxpg = false
    var isNeed_contract = false
    var group_end_date = ""
    var gold = 0
    var is_new_appuser = 0
    var is_new_appuser_pay = 0
    var real_name_status = 0
    /**
     * Typed Any, so any value can be assigned here, not just the empty-string default.
     */
    var real_name: Any = ""
    var open_id = ""                         //微信登录open_id
    var bind_wechat = ""                    //是否绑定微信
    var sverId = ""
    /**
     * Reading this before it is assigned, including through toString, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lab_list : ArrayList<NewUserLabBean>
    var qkyjs_lab = ""
    var endDate = ""
    var my_invite_code = ""

    /**
     * Leaves out bind_wechat, endDate and my_invite_code.
     */
    override fun toString(): String {
        return "NewUserInfo(id=$id, roleId=$roleId, username='$username', phone_num='$phone_num', head_picture='$head_picture', token='$token', qtg_token='$qtg_token', qtg_user_id=$qtg_user_id, cjs_token='$cjs_token', cjs_user_oid='$cjs_user_oid', need_contract='$need_contract', crm_user_id=$crm_user_id, group=$group, group_name='$group_name', isFxpg=$isFxpg, isNeed_contract=$isNeed_contract, group_end_date='$group_end_date', gold=$gold, is_new_appuser=$is_new_appuser, is_new_appuser_pay=$is_new_appuser_pay, real_name_status=$real_name_status, real_name=$real_name, open_id='$open_id', sverId='$sverId', lab_list=$lab_list, qkyjs_lab='$qkyjs_lab')"
    }

    /**
     * Must stay Serializable, since its instances sit inside lab_list of a Serializable parent.
     */
    class NewUserLabBean : Serializable {
        var id = 0
        var name = ""
        var icon = ""
        var code = ""
    }
}
