/*
 * Persists one user profile as seven string entries in the default SPUtils store and reads them
 * back. saveInfo writes all seven keys and clearInfo removes all seven. hasLogin looks only at the
 * user id key, so login state follows that key alone. The single-field setters change one entry
 * without touching the id, which leaves login state as it was. The cg_ prefix keeps these entries
 * apart from the dr_ and mf_ entries that the sibling classes write into the same default store.
 */
package com.tx.echain.utils.user;

import com.blankj.utilcode.util.SPUtils;

public class CgUserUtils {

    private static final String CG_USER_ID = "cg_user_id";
    private static final String CG_UUID = "cg_uuid";
    private static final String CG_NAME = "cg_name";
    private static final String CG_AVATAR = "cg_avatar";
    private static final String CG_PHONE = "cg_phone";
    private static final String CG_COMPANY_NAME = "cg_company_name";
    private static final String CG_ADDRESS = "cg_address";

    /**
     * 存储数据
     *
     * @param cgUserId  用户id
     * @param cgUuId    用户uuid
     * @param cgName    姓名
     * @param cgAvatar  图片
     * @param cgPhone   手机号
     * @param cgCompany 公司
     * @param cgAddress 地址
     */
    public static void saveInfo(String cgUserId, String cgUuId, String cgName, String cgAvatar, String cgPhone, String cgCompany, String cgAddress) {
        // Writing the id key is what makes hasLogin return true afterwards.
        SPUtils.getInstance().put(CG_USER_ID, cgUserId);
        SPUtils.getInstance().put(CG_UUID, cgUuId);
        SPUtils.getInstance().put(CG_NAME, cgName);
        SPUtils.getInstance().put(CG_AVATAR, cgAvatar);
        SPUtils.getInstance().put(CG_PHONE, cgPhone);
        SPUtils.getInstance().put(CG_COMPANY_NAME, cgCompany);
        SPUtils.getInstance().put(CG_ADDRESS, cgAddress);
    }

    public static void clearInfo() {
        SPUtils.getInstance().remove(CG_USER_ID);
        SPUtils.getInstance().remove(CG_UUID);
        SPUtils.getInstance().remove(CG_NAME);
        SPUtils.getInstance().remove(CG_AVATAR);
        SPUtils.getInstance().remove(CG_PHONE);
        SPUtils.getInstance().remove(CG_COMPANY_NAME);
        SPUtils.getInstance().remove(CG_ADDRESS);
    }

    public static boolean hasLogin() {
        // Checks only that the key is present, not its value, so an id saved as an empty string
        // still counts as logged in.
        return SPUtils.getInstance().contains(CG_USER_ID);
    }

    public static String getUserId() {
        return SPUtils.getInstance().getString(CG_USER_ID);
    }

    public static String getUUID() {
        return SPUtils.getInstance().getString(CG_UUID);
    }

    public static String getName() {
        return SPUtils.getInstance().getString(CG_NAME);
    }

    public static String getAvatar() {
        return SPUtils.getInstance().getString(CG_AVATAR);
    }

    public static String getPhone() {
        return SPUtils.getInstance().getString(CG_PHONE);
    }

    public static String getCompanyName() {
        return SPUtils.getInstance().getString(CG_COMPANY_NAME);
    }

    public static String getAddress() {
        return SPUtils.getInstance().getString(CG_ADDRESS);
    }

    /**
     * Setters exist only for name, avatar, company and address; id, uuid and phone change only
     * through saveInfo.
     */
    public static void setName(String name) {
        SPUtils.getInstance().put(CG_NAME, name);
    }

    public static void setAvatar(String avatar) {
        SPUtils.getInstance().put(CG_AVATAR, avatar);
    }

    public static void setCompanyName(String companyName) {
        SPUtils.getInstance().put(CG_COMPANY_NAME, companyName);
    }

    public static void setAddress(String address) {
        SPUtils.getInstance().put(CG_ADDRESS, address);
    }
}
