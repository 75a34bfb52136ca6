/*
 * Keeps a second user profile in the default SPUtils store under dr_ keys plus an unprefixed phone
 * key, using the same save, clear and read pattern as CgUserUtils. hasLogin depends only on the
 * dr_user_id entry.
 */
package com.tx.echain.utils.user;

import com.blankj.utilcode.util.SPUtils;

public class DrUserUtils {

    private static final String DR_USER_ID = "dr_user_id";
    private static final String DR_UUID = "dr_uuid";
    private static final String DR_NAME = "dr_name";
    private static final String DR_AVATAR = "dr_avatar";
    /**
     * Unlike the other keys, this one is public and has no prefix, so other code can read the
     * phone entry directly.
     */
    public static final String DR_PHONE = "phone";


    /**
     * 存储数据
     *
     * @param Id     id
     * @param Uuid   uuid
     * @param Name   姓名
     * @param Avatar 头像
     */
    public static void saveInfo(String Id, String Uuid, String Name, String Avatar, String phone) {
        SPUtils.getInstance().put(DR_USER_ID, Id);
        SPUtils.getInstance().put(DR_UUID, Uuid);
        SPUtils.getInstance().put(DR_NAME, Name);
        SPUtils.getInstance().put(DR_AVATAR, Avatar);
        SPUtils.getInstance().put(DR_PHONE, phone);

    }

    /**
     * Removes four of the five saved keys; the phone entry stays, so getPhone still returns the
     * last saved number after clearing.
     */
    public static void clearInfo() {
        SPUtils.getInstance().remove(DR_USER_ID);
        SPUtils.getInstance().remove(DR_UUID);
        SPUtils.getInstance().remove(DR_NAME);
        SPUtils.getInstance().remove(DR_AVATAR);
    }

    public static boolean hasLogin() {
        return SPUtils.getInstance().contains(DR_USER_ID);
    }

    public static String getId() {
        return SPUtils.getInstance().getString(DR_USER_ID);
    }

    public static String getUuid() {
        return SPUtils.getInstance().getString(DR_UUID);
    }

    public static String getName() {
        return SPUtils.getInstance().getString(DR_NAME);
    }

    public static String getAvatar() {
        return SPUtils.getInstance().getString(DR_AVATAR);
    }

    public static String getPhone() {
        return SPUtils.getInstance().getString(DR_PHONE);
    }

    /**
     * Only the avatar has a setter; every other field changes only through saveInfo.
     */
    public static void setAvatar(String avatar) {
        SPUtils.getInstance().put(DR_AVATAR, avatar);
    }
}
