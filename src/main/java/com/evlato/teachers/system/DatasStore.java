/*
 * Static helpers that keep app state in one private SharedPreferences file: login token and
 * current member, location and area choices, store, voucher, push client id, version number and
 * image lists. Simple values use typed getters and setters directly. Objects and lists go through
 * putObj2Sp and getObjectFromSp, which round-trip them as Gson JSON strings under a key. The
 * preferences handle is created when the class loads, from AppContext.getInstance(). Most writes
 * use commit, which blocks until written; saveVersionNum, setCid and setGoodsNum use apply
 * instead.
 */
package com.evlato.teachers.system;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evlato.teachers.model.AreaModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.StoreModel;
import com.evlato.teachers.model.VoucherModel;

import foundation.toast.ToastUtil;
import foundation.util.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 用于SharedPreferences的存取
 *
 */

public class DatasStore {
    /**
     * Resolved once at class load; if getInstance returns null, the next line throws during class
     * initialisation.
     */
    private static AppContext myApp= AppContext.getInstance();


    /**
     * MODE_PRIVATE restricts the file to this app.
     */
    public static SharedPreferences infoSP=myApp.getSharedPreferences("shengxian_info",Context.MODE_PRIVATE);

    //User
    private static final String CUR_MEMBER_KEY="curMember";
    private static final String CUR_STORE_FLAG = "CUR_STORE_FLAG";

    private static String KEY_SAVE_PASSWORD = "isSavePassword";

    private static final String VERSION_NUM = "version_num";

    //定位
    static final String SELECT_AREA_FLAG="selectArea";
    private static final String CUR_LOCATION_FLAG ="curLocation";
    static final String CUR_LATLNG_FLAG ="curLatLng";
    static final String CUR_STATE_FLAG ="curState";

    //个推  推送
    private static final String KEY_GETUI_CID = "getui_cid";

    //最近访问
    private static final String RECENTLY_VISITED_FLAG ="recentlyVisited";

    //图片上传
    //需要重新上传的本地和云端图片
    static final String LOCAL_IMAGE = "localimage";
    static final String CLOUD_IMAGE = "cloudimage";


    public static void setFirstLaunch(Boolean firstLaunch){
        infoSP.edit().putBoolean(KEY_FIRST_LAUNCH,firstLaunch).commit();
    }

    private static final String KEY_FIRST_LAUNCH="fistLaunch";

    /**
     * True until setFirstLaunch(false) has been stored.
     */
    public static Boolean isFirstLaunch(){
        return infoSP.getBoolean(KEY_FIRST_LAUNCH,true);
    }

    public static void setMemberFirstLogin(Boolean firstLogin){

        infoSP.edit().putBoolean("setMemberFirstLogin",firstLogin).commit();
    }
    public static Boolean isMemberFirstLogin(){

        // False until setMemberFirstLogin(true) is stored.
        return infoSP.getBoolean("setMemberFirstLogin",false);
    }


    public static boolean isSavePassword() {
        return infoSP.getBoolean(KEY_SAVE_PASSWORD, false);
    }

    public static void setSavePassword(boolean isSave) {
        infoSP.edit().putBoolean(KEY_SAVE_PASSWORD, isSave).commit();
    }

    private static final String KEY_USER_PASSWORD = "key_user_password";
    private static final String KEY_USER_PHONE = "key_user_phone";

    public static void saveUserPhone(String phone) {
        infoSP.edit().putString(KEY_USER_PHONE, phone).commit();
    }

    public static String getUserPhone() {
        return infoSP.getString(KEY_USER_PHONE, "");
    }

    /**
     * A null member is ignored, so this never clears the stored member; removeCurMember does that.
     * A member is saved only when isLegal() returns "access". Any other result is shown as a
     * toast, and the previously stored member stays.
     */
    public static void setCurMember(MemberModel member) {
        if(member != null) {
            String verString = member.isLegal();
            if(verString.equals("access")) {
                putObj2Sp(infoSP, CUR_MEMBER_KEY, member);
            }
            else
                ToastUtil.showToast("模型消息：setCurMember" + verString);
        }
    }

    //获取经纬度
    public static void setLocation(String location) {
        infoSP.edit().putString("LocationModel", location).commit();
    }

    public static String getLocation() {
        return infoSP.getString("LocationModel", "0,0");
    }

    //设置功能界面区域信息
    public static void setArea(String area) {
        infoSP.edit().putString("Area", area).commit();
    }

    public static String getArea() {
        return infoSP.getString("Area", "成都市,四川省");
    }


    /**
     * Unlike setCurMember, this passes null through, which makes putObj2Sp delete the key.
     */
    public static void setPrint(MemberModel member) {
                putObj2Sp(infoSP, "sePrint", member);
    }

    public static MemberModel getPrint() {
        return (MemberModel) getObjectFromSp(infoSP, "sePrint", MemberModel.class);
    }

    public static void setIsStudent(boolean is){
        infoSP.edit().putBoolean("setIsStudent", is).commit();
    }

    public static boolean getIsStudent(){
        return infoSP.getBoolean("setIsStudent",true);
    }

    public static void setToken(String token){
        infoSP.edit().putString("token",token).commit();
    }

    /**
     * A token saved with surrounding quote marks, such as "abc" quotes included, is returned as
     * abc by dropping its first and last characters.
     */
    public static String getToken(){
        String token = infoSP.getString("token", "");
        if(token !=null && token.startsWith("\"")){
            token = token.substring(1,token.length()-1);
        }
        return token;
    }

    public static void removeToken(){
        infoSP.edit().remove("token").commit();
    }

    public static void setCity(AreaModel city) {
         if(city != null) {
                     putObj2Sp(infoSP, "setCity", city);
         }
    }

    public static AreaModel getCity() {
        return (AreaModel)getObjectFromSp(infoSP, "setCity", AreaModel.class);
    }

    public static void setCurBlueTooth(BluetoothDevice device) {
        if(device != null) {
            putObj2Sp(infoSP, "setCurBlueTooth", device);
        }
    }

    public static BluetoothDevice getCurBlueTooth() {
        return (BluetoothDevice)getObjectFromSp(infoSP, "setCurBlueTooth", BluetoothDevice.class);
    }

    public static void setCurVoucher(VoucherModel voucher) {
        if(voucher != null) {
            putObj2Sp(infoSP, "setCurVoucher", voucher);
        }
    }

    public static VoucherModel getCurVoucher() {
        return (VoucherModel) getObjectFromSp(infoSP, "setCurVoucher", VoucherModel.class);
    }

    /**
     * There are three outcomes. Nothing stored gives a new empty MemberModel. A stored member that
     * passes isLegal() is returned. One that fails shows a toast and returns null, so callers that
     * dereference the result must allow for null.
     */
    public static MemberModel getCurMember() {
        MemberModel mmMemberModel = ((MemberModel) getObjectFromSp(infoSP, CUR_MEMBER_KEY, MemberModel.class));
        if(mmMemberModel == null)
            mmMemberModel = new MemberModel();
        else {
            String verString = mmMemberModel.isLegal();
            if(!verString.equals("access")) {
                ToastUtil.showToast("模型消息：getCurMember" + verString);
                mmMemberModel = null;
            }
        }
        return mmMemberModel;
    }

    /**
     * Removes both the member and the token, so isLogin() turns false.
     */
    public static void removeCurMember(){
        infoSP.edit().remove(CUR_MEMBER_KEY).commit();
        infoSP.edit().remove("token").commit();
    }

    /**
     * Login state rests only on a non-empty token, not on whether a member is stored.
     */
    public static boolean isLogin(){
        return !StringUtil.isEmpty(getToken());
    }


    public static void setRecentlyVisitedCity(ArrayList<AreaModel> am){
        putObj2Sp(infoSP,RECENTLY_VISITED_FLAG,am);
    }

    public static ArrayList<AreaModel> getRecentlyVisitedCity(){
        // The TypeToken keeps the element type, so Gson builds AreaModel objects instead of
        // generic maps.
        Type type= new TypeToken<ArrayList<AreaModel>>() {}.getType();
        return (ArrayList<AreaModel>)getObjectFromSp(infoSP,RECENTLY_VISITED_FLAG,type);
    }

    public static void setCurLocation(AreaModel am){
        putObj2Sp(infoSP,CUR_LOCATION_FLAG,am);
    }
    public static void setCurStore(StoreModel store){
        putObj2Sp(infoSP,CUR_STORE_FLAG,store);
    }

    public static StoreModel getCurStore(){
        return (StoreModel)getObjectFromSp(infoSP,CUR_STORE_FLAG,StoreModel.class);
    }

    /**
     * Uses three separate commits; the coordinates are kept as strings and parsed later by getla
     * and getlo.
     */
    public static void setCityName(String c,String la,String lo){
        infoSP.edit().putString("setCityName",c).commit();
        infoSP.edit().putString("la",la).commit();
        infoSP.edit().putString("lo",lo).commit();
    }

    public static String getCityName(){
      return infoSP.getString("setCityName",null);
    }

    public static double getla(){
       // Parses the stored string: an absent key gives 0.0, and a non-numeric value throws
       // NumberFormatException.
       return Double.parseDouble(infoSP.getString("la","0"));
    }

    public static double getlo(){
        return Double.parseDouble(infoSP.getString("lo","0"));
    }


    public static AreaModel getCurLocation(){
        return (AreaModel)getObjectFromSp(infoSP,CUR_LOCATION_FLAG, AreaModel.class);
    }

    public static void setSelectedState(AreaModel am){
        putObj2Sp(infoSP,CUR_STATE_FLAG,am);
    }

    public static AreaModel getSelectedState(){
        return (AreaModel)getObjectFromSp(infoSP,CUR_STATE_FLAG, AreaModel.class);
    }

    public static void setSelectArea(AreaModel am) {
        putObj2Sp(infoSP, SELECT_AREA_FLAG, am);
    }

    /**
     * Falls back to the value stored by setSelectedState; the result is still null if neither key
     * is set.
     */
    public static AreaModel getSelectArea(){
        AreaModel am=(AreaModel)getObjectFromSp(infoSP,SELECT_AREA_FLAG, AreaModel.class);
        if (am==null){
            am=getSelectedState();
        }
        return am;
    }


    /**
     * A null object removes the key. Serialising with o.getClass() records the runtime class's
     * fields, not only the declared type's. If Gson throws, the error is logged and the old value
     * stays in place.
     */
    public static void putObj2Sp(SharedPreferences sp,String key,Object o){
        if(o!=null){
            Gson gson=new Gson();
            try {
                String json = gson.toJson(o,o.getClass());

                sp.edit().putString(key,json).commit();
            } catch (Exception e) {
                Log.e("putObj2Sp json转换出错: ",e.getMessage());

            }

        }
        else
            sp.edit().remove(key).commit();
    }

    /**
     * A missing key reads as "", which Gson parses to null, so the object getters here see null
     * when nothing was saved. Malformed JSON makes Gson throw to the caller.
     */
    public static Object getObjectFromSp(SharedPreferences sp,String key,Type type){
        Gson gson=new Gson();
        String json=sp.getString(key,"");
        return gson.fromJson(json,type);
    }

    public static String getVersionNum() {
        return infoSP.getString(VERSION_NUM, "1");
    }

    public static void saveVersionNum(String versionNum) {
        // apply writes asynchronously and returns at once, unlike the commit calls elsewhere in
        // this class.
        infoSP.edit().putString(VERSION_NUM, versionNum).apply();
    }


    public static void setCid(String cid) {
        infoSP.edit().putString(KEY_GETUI_CID, cid).apply();
    }
    public static String getCid() {
        return infoSP.getString(KEY_GETUI_CID, null);
    }


    /**
     * The goods id itself is the key, so goods ids share one key space with every other entry in
     * this file.
     */
    public static void setGoodsNum(String goodsId , String number) {
        infoSP.edit().putString(goodsId, number).apply();
    }
    public static String getGoodsNum(String goodsId) {
        return infoSP.getString(goodsId, null);
    }



    /**
     * Stores the list as a size entry plus one key per index. For example, a list of 3 writes
     * cloudImagesList_size="3" and cloudImages_0 to cloudImages_2. Entries beyond the new size,
     * left from an earlier and longer list, stay in the file, but loadImageArray never reads them.
     */
    public static boolean saveImageArray(ArrayList<String> cloudImagesList){
        infoSP.edit().putString("cloudImagesList_size", "" + cloudImagesList.size()).commit();
        for (int i = 0; i< cloudImagesList.size(); i++){
            infoSP.edit().remove("cloudImages_" + i).commit();
            infoSP.edit().putString("cloudImages_" + i, cloudImagesList.get(i)).commit();

            Log.i("kkkkkkkkkk",infoSP.getString("cloudImages_" + i,null));
        }
        Log.i("kkkkkkkkkk",  "" + infoSP.getString("cloudImagesList_size",null));
        // The returned value comes from committing an editor that holds no changes.
        return  infoSP.edit().commit();

    }

    public static  ArrayList<String> loadImageArray(){
        ArrayList<String> cloudImagesList = new ArrayList<>();
        // With no saved size this is 0, and an empty list is returned.
        int size = Integer.parseInt(infoSP.getString("cloudImagesList_size", "0"));

        Log.i("kkkkkkkkkk", "loadImageArray: " + size);
        for (int i = 0; i < size; i++){
            // An index whose key is missing adds null to the list.
            cloudImagesList.add(infoSP.getString("cloudImages_" + i, null));
        }

        return cloudImagesList;
    }

    /**
     * Removes each indexed entry up to the saved size, then the size itself; the return value is
     * the result of that final commit.
     */
    public static boolean deleteImageArray(){
        // the size is stored as a string by saveImageArray
        int size = Integer.parseInt(infoSP.getString("cloudImagesList_size", "0"));
        for (int i = 0; i < size; i++){
            infoSP.edit().remove("cloudImages_" + i).commit();
        }

        return  infoSP.edit().remove("cloudImagesList_size").commit();
    }

    /**
     * Stores a separate JSON list under CLOUD_IMAGE, independent of the indexed scheme above;
     * passing null deletes it through putObj2Sp.
     */
    public static void setImageArray(ArrayList<String> images){
        putObj2Sp(infoSP,CLOUD_IMAGE,images);
    }

    public static ArrayList<String> getImageArray(){
        // Returns null when no list has been stored under CLOUD_IMAGE.
        Type type= new TypeToken<ArrayList<String>>() {}.getType();
        return (ArrayList<String>)getObjectFromSp(infoSP,CLOUD_IMAGE,type);
    }

    public static void removeCloud(){
        infoSP.edit().remove(CLOUD_IMAGE).commit();
    }

    /**
     * Uses the same JSON storage as setImageArray but under LOCAL_IMAGE, and removeLocal clears
     * it.
     */
    public static void setLocalImageArray(ArrayList<String> images){
        putObj2Sp(infoSP,LOCAL_IMAGE,images);
    }

    public static ArrayList<String> getLocalImageArray(){
        Type type= new TypeToken<ArrayList<String>>() {}.getType();
        return (ArrayList<String>)getObjectFromSp(infoSP,LOCAL_IMAGE,type);
    }

    public static void removeLocal(){
        infoSP.edit().remove(LOCAL_IMAGE).commit();
    }





}
