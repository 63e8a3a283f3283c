/*
 * Keeps app-wide singletons and a hex-to-text helper. The database is built lazily on the first
 * getDatabase call through data$delegate, and localeTags$delegate is lazy in the same way. The
 * static block builds the shared JSON configuration. It applies the FileStorageManager block to a
 * builder copied from Json.Default and checks the builder's settings against the library's
 * consistency rules. It then creates jsonConfig from Json.Default with the same block. Class
 * loading fails with IllegalArgumentException if those checks do not hold.
 */
package app.media2;

import androidx.compose.ui.platform.k1_2;

import app.search.SlotMapper;

import com.rennolix.social.downloader.data.AppDatabase;
import com.google.android.gms.internal.ads.b61;
import com.google.android.gms.internal.ads.r71;

import app.image.FileStorageManager;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class AppConfig {
    /**
     * Lazy holder for the database that getDatabase returns; the instance is built on first
     * access, not at class load.
     */
    public static final kotlin.Lazy data$delegate = nc.d_2.N(k1_2.D);
    public static final kotlinx.serialization.json.Json jsonConfig;
    public static final kotlin.Lazy localeTags$delegate;

    static {
        FileStorageManager fileStorageManager = FileStorageManager.INSTANCE;
        kotlinx.serialization.json.Json from = kotlinx.serialization.json.Json.Default;
        r71.d0(from, "from");
        kotlinx.serialization.json.JsonBuilder builder = new kotlinx.serialization.json.JsonBuilder(from);
        fileStorageManager.invoke(builder);
        // Array polymorphism cannot be combined with a class discriminator other than the default
        // "type"; either one alone passes.
        if (builder.getUseArrayPolymorphism() && !r71.N(builder.getClassDiscriminator(), "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString());
        }
        boolean prettyPrint = builder.getPrettyPrint();
        String indent = builder.getPrettyPrintIndent();
        // Without pretty printing, any indent other than the four-space default throws. With
        // pretty printing, a custom indent must pass the whitespace scan below: a single tab
        // passes, and two spaces followed by x throws.
        if (!prettyPrint) {
            if (!r71.N(indent, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used".toString());
            }
        } else if (!r71.N(indent, "    ")) {
            // After the loop, index holds 1 if the indent is whitespace only, else 0
            int index = 0;
            while (true) {
                if (index >= indent.length()) {
                    index = 1;
                    break;
                }
                char ch = indent.charAt(index);
                if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                    index = 0;
                    break;
                }
                index++;
            }
            if (index == 0) {
                throw new IllegalArgumentException(("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + indent).toString());
            }
        }
        // Json(from, block) runs the FileStorageManager block again on a fresh builder, so the
        // settings checked above and the ones stored come from the same block.
        jsonConfig = kotlinx.serialization.json.JsonKt.Json(from, fileStorageManager);
        localeTags$delegate = nc.d_2.N(LocaleStore.INSTANCE);
        nc.d_2.W(new String[]{"ar-dz", "ar-bh", "ar-eg", "ar-iq", "ar-jo", "ar-kw", "ar-lb", "ar-ly", "ar-ma", "ar-om",
                "ar-qa", "ar-sa", "ar-sd", "ar-sy", "ar-tn", "ar-ae", "ar-ye", "az-latn", "az-latn-az", "bn-bd",
                "bn-in", "bs-ba", "bg-bg", "ca-es", "zh-hk", "zh-mo", "zh-cn", "zh-hans", "zh-hans-cn", "zh-hans-hk",
                "zh-hans-mo", "zh-hans-sg", "zh-sg", "zh-tw", "zh-hant", "zh-hant-hk", "zh-hant-mo", "zh-hant-tw",
                "hr-hr", "cs-cz", "da-dk", "nl-aw", "nl-be", "nl-cw", "nl-nl", "nl-sx", "en-as", "en-us", "en-au",
                "en-bb", "en-be", "en-bz", "en-bm", "en-bw", "en-cm", "en-ca", "en-gh", "en-gu", "en-gy", "en-hk",
                "en-in", "en-ie", "en-jm", "en-ke", "en-mw", "en-my", "en-mt", "en-mh", "en-mu", "en-na", "en-nz",
                "en-ng", "en-mp", "en-pk", "en-ph", "en-rw", "en-sg", "en-za", "en-tz", "en-th", "en-tt", "en-um",
                "en-vi", "en-ug", "en-gb", "en-zm", "en-zw", "et-ee", "fa-af", "fa-ir", "fil-ph", "fi-fi", "fr-dz",
                "fr-be", "fr-bj", "fr-bf", "fr-bi", "fr-cm", "fr-ca", "fr-cf", "fr-td", "fr-km", "fr-cg", "fr-cd",
                "fr-ci", "fr-dj", "fr-gq", "fr-fr", "fr-gf", "fr-ga", "fr-gp", "fr-gn", "fr-lu", "fr-mg", "fr-ml",
                "fr-mq", "fr-mu", "fr-yt", "fr-mc", "fr-ma", "fr-ne", "fr-re", "fr-rw", "fr-bl", "fr-mf", "fr-sn",
                "fr-sc", "fr-ch", "fr-tg", "fr-tn", "de-at", "de-be", "de-de", "de-li", "de-lu", "de-ch", "el-cy",
                "el-gr", "he-il", "hi-in", "hu-hu", "is-is", "id-id", "it-it", "it-ch", "ja-jp", "kk-kz", "ko-kr",
                "lv-lv", "lt-lt", "mk-mk", "ms-bn", "ms-my", "pl-pl", "pt-ao", "pt-br", "pt-cv", "pt-gw", "pt-mz",
                "pt-pt", "pt-st", "pa-in", "ro-md", "ro-mo", "ro-ro", "ru-md", "ru-mo", "ru-ru", "ru-ua", "sr-latn",
                "sr-latn-ba", "sr-me", "sr-rs", "sk-sk", "sl-sl", "es-ar", "es-bo", "es-cl", "es-co", "es-cr", "es-do",
                "es-ec", "es-sv", "es-gq", "es-gt", "es-hn", "es-419", "es-mx", "es-ni", "es-pa", "es-py", "es-pe",
                "es-pr", "es-es", "es-us", "es-uy", "es-ve", "sw-cd", "sw-ke", "sw-tz", "sw-ug", "sv-fi", "sv-se",
                "ta-in", "ta-lk", "te-in", "th-th", "tr-tr", "uk-ua", "ur-bd", "ur-in", "ur-np", "ur-pk", "uz-latn",
                "uz-latn-uz", "vi-vn"});
    }

    /**
     * Turns a hex string into text. The string is cut into two-character slices, each slice goes
     * through SlotMapper.SLOT_19 and is parsed in base 16, and the bytes are decoded with the
     * charset in ff.a_2.a. An odd length throws before any work, and an empty string gives an
     * empty byte array.
     */
    public static final String decodeHex(String str) {
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Must have an even length".toString());
        }
        SlotMapper slotMapper = SlotMapper.SLOT_19;
        int length = str.length();
        int byteIndex = 0;
        // The capacity is half the length; the odd-length term is always 0 here because of the
        // check above.
        ArrayList arrayList = new ArrayList((length / 2) + (length % 2 == 0 ? 0 : 1));
        int start = 0;
        // Slices start at 0, 2, 4 and so on, with the end clamped to length. For example, length 6
        // yields the slices 0 to 2, 2 to 4 and 4 to 6.
        while (start >= 0 && start < length) {
            int end = start + 2;
            arrayList.add(slotMapper.invoke(str.subSequence(start, (end < 0 || end > length) ? length : end)));
            start = end;
        }
        ArrayList arrayList2 = new ArrayList(le.m_2.F0(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            b61.g(16);
            // The cast to byte keeps the low eight bits, so a parsed 65 stays 65 while 255 is
            // stored as -1. Text that is not valid hex makes Integer.parseInt throw
            // NumberFormatException.
            arrayList2.add(Byte.valueOf((byte) Integer.parseInt((String) it.next(), 16)));
        }
        byte[] bytes = new byte[arrayList2.size()];
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            bytes[byteIndex] = ((Number) it2.next()).byteValue();
            byteIndex++;
        }
        Charset charset = ff.a_2.a;
        return new String(bytes, charset);
    }

    /**
     * Casts the lazily built value to AppDatabase; every call after the first returns the same
     * instance.
     */
    public static final AppDatabase getDatabase() {
        return (AppDatabase) data$delegate.getValue();
    }
}
