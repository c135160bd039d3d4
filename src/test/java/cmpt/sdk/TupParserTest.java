/*
 * Tests two parser classes named TupParser side by side, this package's and the one in
 * telravia.sdk, along with a range setter on an audio-video config bean. The nested Holder, Values
 * and Item classes give process fixed fields, so its XML output can be compared as exact strings.
 */
package cmpt.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cmpt.object.DateTime;
import java.util.Arrays;
import object.TupCallCfgAudioVideo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import telravia.object.HttpSynSend;

/** The older SDK's parsers check, find, convert and serialise as their callers rely on. */
@RunWith(RobolectricTestRunner.class)
public class TupParserTest {

    @Test
    public void checksRejectBadValues() {
        // The two checkers differ at the edges. This package's checkInt accepts -1 but not -2,
        // while the telravia one accepts 0 and refuses -5. The telravia checkString accepts null
        // but refuses the empty string.
        assertTrue(TupParser.checkInt(-1, "m"));
        assertFalse(TupParser.checkInt(-2, "m"));
        assertFalse(TupParser.checkString("", "m"));
        assertTrue(telravia.sdk.TupParser.checkInt(0, "m"));
        assertFalse(telravia.sdk.TupParser.checkInt(-5, "m"));
        assertFalse(telravia.sdk.TupParser.checkString("", "m"));
        assertTrue(telravia.sdk.TupParser.checkString(null, "m"));
    }

    @Test
    public void conversionsFallBackOnBadText() {
        assertEquals(12, TupParser.stringToInt("12", 7));
        // Text that is not wholly a number, such as "12a", or empty text yields the given default
        // instead of a partial parse.
        assertEquals(7, TupParser.stringToInt("12a", 7));
        assertEquals(9L, telravia.sdk.TupParser.stringToLong("", 9L));
        assertEquals(4L, telravia.sdk.TupParser.stringToLong("4", 9L));
        assertEquals("5", TupParser.findStringElement("<a>5</a>", "<a>", "</a>", "d"));
        assertEquals("d", telravia.sdk.TupParser.findStringElement("<b>5</b>", "<a>", "</a>", "d"));
        assertEquals("Conf", telravia.sdk.TupParser.getName("a.b.Conf"));
    }

    @Test
    public void parsesCertificateDateTime() {
        // A field whose text is not a number, here day "x", reads as 0 while the other fields
        // still parse; utcsec is read as a long.
        DateTime t = TupParser.parseCertDateTime("<year>2024</year><month>5</month><day>x</day><utcsec>1700000000</utcsec>");
        assertEquals(2024, t.year);
        assertEquals(5, t.month);
        assertEquals(0, t.day);
        assertEquals(1700000000L, t.utcSec);
    }

    @Test
    public void serialisesObjectsAsXml() {
        HttpSynSend send = new HttpSynSend();
        String xml = telravia.sdk.TupParser.parseToString(send);
        // The simple class name is wrapped in an outer tupEvvoVex element. The message argument
        // prints the XML when the check fails.
        assertTrue(xml, xml.startsWith("<tupEvvoVex><HttpSynSend>") && xml.endsWith("</HttpSynSend></tupEvvoVex>"));
        assertEquals("", TupParser.process(null, 0));
        // With -1, each list becomes a Size element followed by elements numbered from 0. They are
        // named after the list field for strings and after the item's own field for objects, as
        // Holder's Items show.
        assertEquals("<listSize>2</listSize><value0>a</value0><value1>b</value1>", TupParser.process(new Holder(), -1));
        assertEquals("<count>5</count><on>true</on><namesSize>2</namesSize><names0>a</names0><names1>b</names1>",
                TupParser.process(new Values(), -1));
    }

    @Test
    public void rangeSettersKeepOldValueOnBadInput() {
        TupCallCfgAudioVideo cfg = new TupCallCfgAudioVideo();
        cfg.setAudioPortRange(1000, 2000);
        assertEquals("1000,2000", cfg.getAudioPortRange());
        // A negative start leaves the earlier range in place.
        cfg.setAudioPortRange(-1, 2000);
        assertEquals("1000,2000", cfg.getAudioPortRange());
    }

    static class Holder {
        java.util.List<Item> list = Arrays.asList(new Item("a"), new Item("b"));
    }

    static class Values {
        long count = 5;
        boolean on = true;
        java.util.List<String> names = Arrays.asList("a", "b");
    }

    static class Item {
        String value;

        Item(String value) {
            this.value = value;
        }
    }
}
