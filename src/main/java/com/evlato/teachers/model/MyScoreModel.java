/*
 * Holds a branch value and its list of points entries. Each entry yields a channel label and a
 * month heading built from its atime.
 */
package com.evlato.teachers.model;

import com.evlato.teachers.util.TimeUtils;

import java.util.ArrayList;

public class MyScoreModel extends BaseModel {
    public String branch;
    public ArrayList<ScoreBean> detailed;

    public class ScoreBean{
        public String inter;
        public String expend;
        public String atime;
        public int channel;//0购物获得 1取快递 2寄快递

        /**
         * Channels 0 to 2 have labels; any other value yields an empty string.
         */
        public String getChannel(){
            String result = "";
            switch (channel){
                case 0:
                    result = "购物获得";
                    break;
                case 1:
                    result = "取快递";
                    break;
                case 2:
                    result = "寄快递";
                    break;
            }
            return result;
        }
        /**
         * Splits today's formatted date and atime on "-". When both of the first two parts match,
         * only atime's second part goes before the suffix; otherwise its first two parts are
         * joined by "-". atime needs at least two parts, or the index throws.
         */
        public String getTime(){
            String[] nowS = TimeUtils.getTime(TimeUtils.getCurrentTimeInLong(), TimeUtils.DATE_FORMAT_DATE).split("-");
            String[] timS = atime.split("-");
            String time;
            if(nowS[0].equals(timS[0])){
                if(nowS[1].equals(timS[1])){
                    time = timS[1]+"月明细";
                }else{
                    time = timS[0] +"-"+timS[1]+"月明细";
                }
            }else{
                time = timS[0] +"-"+timS[1]+"月明细";
            }
            return time;
        }
    }
}
