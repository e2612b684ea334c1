/*
 * Turns a raw server reply string into a ResultsModel that callers branch on by state.
 * getInstanseFromStr reads an error, message, token, parameter and result envelope, saves any
 * token through DatasStore, and keeps the result as JSON text in jsonDatas or as a plain string in
 * stringDatas. getInstanseOnPage reads a rows envelope instead and sends the member back to login
 * on three fixed ver_code replies. State 0 marks error 0 or present rows, 1 an error reply, -1 an
 * unreadable one.
 */
package com.evlato.teachers.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.evlato.teachers.system.AppContext;
import com.evlato.teachers.system.DatasStore;
import com.evlato.teachers.ui.login.LoginActivity;

public  class ResultsModel {
    private String stringMessage;
    private String stringDatas;
    private Integer state; 										//状态
    private String jsonDatas;
    private String errorMsg;							// 错误信息
    public int parameter;

    /**
     * -3 survives only if nothing sets the state afterwards; both parsers overwrite it on every
     * path that returns.
     */
    public  ResultsModel(){
        this.state = -3;
    }

    public ResultsModel(int state, String errorMsg) {
        super();
        this.state = state;
        this.errorMsg = errorMsg;
    }

    public String getStringMessage() {
        return stringMessage;
    }

    public void setStringMessage(String stringMessage) {
        this.stringMessage = stringMessage;
    }

    public String getStringDatas() {
        return stringDatas;
    }

    public void setStringDatas(String stringDatas) {
        this.stringDatas = stringDatas;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getJsonDatas() {
        return jsonDatas;
    }

    public void setJsonDatas(String jsonDatas) {
        this.jsonDatas = jsonDatas;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    // 生成结果模型
    public static ResultsModel getInstanseFromStr(String requestStr){
        ResultsModel rm= new ResultsModel();
        // 如果JSON格式不合法，捕获JSON数据错误，其他数据错误不捕获
        boolean noError;
        String message = "";
        String  token = null;
        int parameter = 0;

        // A reply that is not JSON, or whose top level is not an object, ends with state -1; an
        // error value that is not a number throws to the caller.
        try {
            JsonParser parser = new JsonParser();
            JsonObject jsonObj = parser.parse(requestStr).getAsJsonObject();
            // A missing error key counts as an error, so such a reply gets state 1 even with a
            // result; {"error":0,"result":[1,2]} ends with state 0 and jsonDatas "[1,2]".
            if(jsonObj.has("error")){
                noError = (jsonObj.get("error").getAsInt() == 0);
            }else{
                noError = false;
            }
            if(jsonObj.has("message")){
                message = jsonObj.get("message").getAsString();
            }
            if (jsonObj.has("token")){
                token = jsonObj.get("token").getAsString();
            }
            if (jsonObj.has("parameter")){
                parameter = jsonObj.get("parameter").getAsInt();
            }
            rm.parameter = parameter;

            // The token is saved before the error check, so an error reply that carries a token
            // still updates DatasStore.
            if(token != null){
                DatasStore.setToken(token);
            }
            int sta = noError ? 0 : 1;
            if(sta == 0){   // 正常返回结果
                // Arrays and objects stay as JSON text for a later typed Gson pass; other values
                // go to stringDatas via getAsString, and a missing or JSON null result leaves both
                // null.
                if (jsonObj.has("result") && !jsonObj.get("result").isJsonNull()) {
                    if (jsonObj.get("result").isJsonArray()) {
                        rm.setJsonDatas(jsonObj.get("result").toString());
                    }else if(jsonObj.get("result").isJsonObject()){
                        rm.setJsonDatas(jsonObj.get("result").toString());
                    }
                    else {
                        rm.setStringDatas(jsonObj.get("result").getAsString());
                    }
                }
            }else{
                // An error reply keeps message as errorMsg and drops any result;
                // {"error":2,"message":"x"} gives state 1 and errorMsg "x".
                rm.setErrorMsg(message);
            }
            rm.setState(sta);
        }catch (JsonSyntaxException | IllegalStateException e){
            rm.errorMsg = "Json数据结构错误:"+e.getMessage();
            // A reply that cannot be read fails with state -1, carrying the parser message in errorMsg.
            rm.state = -1;
        }

        return rm;
    }

    // 生成分页用的结果模型
    public static ResultsModel getInstanseOnPage(String requestStr){
        ResultsModel rm= new ResultsModel();
        try {
            JsonParser parser = new JsonParser();
            JsonObject jsonObj = parser.parse(requestStr).getAsJsonObject();
            // Only the presence of rows decides the state here; any error key is ignored, and
            // without rows errorMsg is set empty.
            int  sta = jsonObj.has("rows") ? 0 : 1;
            if(sta == 0){   // 正常返回结果
                if (jsonObj.has("rows") && !jsonObj.get("rows").isJsonNull()) {
                    if (jsonObj.get("rows").isJsonArray()) {
                        rm.setJsonDatas(jsonObj.get("rows").toString());
                    }else if(jsonObj.get("rows").isJsonObject()){
                        rm.setJsonDatas(jsonObj.get("rows").toString());
                    }
                    else {
                        rm.setStringDatas(jsonObj.get("rows").getAsString());
                    }
                }
            }else{
                rm.setErrorMsg("");
            }
            rm.setState(sta);
            // The whole raw text must equal one of three exact ver_code replies, so extra keys or
            // whitespace skip this; a match calls DatasStore.removeCurMember and
            // LoginActivity.reLogin.
            if(requestStr.equals("{\"ver_code\":\"591\"}") || requestStr.equals("{\"ver_code\":\"590\"}") || requestStr.equals("{\"ver_code\":\"580\"}")){
                    rm.setErrorMsg("重新登陆");
                    DatasStore.removeCurMember();
                    LoginActivity.reLogin(AppContext.getInstance());
                }
            }catch (Exception e){
            rm.errorMsg = "系统错误:"+e.getMessage();
            rm.state = -1;
        }
        return rm;
    }


    /**
     * Non-static holder of status, message and untyped data; status starts at -3 like the
     * no-argument constructor.
     */
    public  class ResultsModelO {
        public int status = -3;
        public String message;
        public Object data;
    }

    /**
     * Writes each UTF-16 char code in decimal, comma-separated with no trailing comma; "Ab" gives
     * "65,98", and a character outside the basic plane yields two numbers.
     */
    public static String stringToAscii(String value) {
        StringBuffer sbu = new StringBuffer();
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (i != chars.length - 1) {
                sbu.append((int) chars[i]).append(",");
            } else {
                sbu.append((int) chars[i]);
            }
        }
        return sbu.toString();
    }
}
