/*
 * Checks how ResultsModel turns raw reply text into a state and a payload: 0 when the reply is
 * read and usable, 1 when it parses but is refused or incomplete, and -1 when it is not JSON at
 * all. It also checks how the Gson from ThtGson reads loose number fields of MemberModel.
 */
package com.evlato.teachers.model;

import com.evlato.teachers.model.adapter.ThtGson;
import com.evlato.teachers.system.DatasStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ResultsModelTest {

    @Test
    public void pageRepliesNeedRows() {
        ResultsModel page = ResultsModel.getInstanseOnPage("{\"total\":1,\"rows\":[{\"orderId\":3}]}");
        assertEquals(0, (int) page.getState());
        assertEquals("[{\"orderId\":3}]", page.getJsonDatas());

        // A page reply that parses but has no rows is refused (state 1) with no data, rather than
        // read as an empty page.
        ResultsModel noRows = ResultsModel.getInstanseOnPage("{\"total\":0}");
        assertEquals(1, (int) noRows.getState());
        assertNull(noRows.getJsonDatas());

        assertEquals(-1, (int) ResultsModel.getInstanseOnPage("Bad Gateway").getState());
    }

    @Test
    public void envelopeRepliesSplitResultsAndErrors() {
        // Cleared first, so the token check below passes only if parsing this reply stored t1.
        DatasStore.infoSP.edit().clear().commit();
        ResultsModel object = ResultsModel.getInstanseFromStr("{\"error\":0,\"token\":\"t1\",\"result\":{\"nickname\":\"a\"}}");
        assertEquals(0, (int) object.getState());
        assertEquals("{\"nickname\":\"a\"}", object.getJsonDatas());
        assertEquals("t1", DatasStore.getToken());

        // A bare string result comes back through getStringDatas. The same word sent alone,
        // without the envelope, reads as -1.
        ResultsModel text = ResultsModel.getInstanseFromStr("{\"error\":0,\"result\":\"ok\"}");
        assertEquals("ok", text.getStringDatas());

        ResultsModel error = ResultsModel.getInstanseFromStr("{\"error\":2,\"message\":\"参数错误\"}");
        assertEquals(1, (int) error.getState());
        assertEquals("参数错误", error.getErrorMsg());

        assertEquals(-1, (int) ResultsModel.getInstanseFromStr("Bad Gateway").getState());
        assertEquals(-1, (int) ResultsModel.getInstanseFromStr("ok").getState());
    }

    @Test
    public void badNumbersReadAsZero() {
        // An empty string and the text null both read as 0 for money and balance, a JSON null
        // commission stays null, and the quoted "7" reads as the number 7.
        MemberModel member = ThtGson.genGson().fromJson(
                "{\"money\":\"\",\"balance\":\"null\",\"commission\":null,\"tid\":\"7\"}", MemberModel.class);
        assertEquals(0, member.getMoney());
        assertEquals(0, (int) member.getBalance());
        assertNull(member.getCommission());
        assertEquals(7, member.getTid());
    }
}
