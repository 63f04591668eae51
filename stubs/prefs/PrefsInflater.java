// Stand-in for androidx.preference.PreferenceInflater: builds the entries from a preferences XML file.
package prefs;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class PrefsInflater {
    private static final String NS = "http://schemas.android.com/apk/res/android";

    public final Context context;
    public final PrefsManager manager;

    public PrefsInflater(Context context, PrefsManager manager) {
        this.context = context;
        this.manager = manager;
    }

    /** Reads the file's entries; they go into root when given, else into the file's own root. */
    public PreferenceGroup inflate(XmlPullParser parser, PreferenceScreen root) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG) {
                throw new InflateException(parser.getPositionDescription() + ": No start tag found!");
            }
            Preference xmlRoot = create(parser, attrs);
            if (!(xmlRoot instanceof PreferenceGroup)) {
                throw new InflateException(parser.getPositionDescription() + ": root must be a PreferenceScreen");
            }
            PreferenceGroup result = root != null ? root : (PreferenceGroup) xmlRoot;
            inflateChildren(parser, result, attrs);
            return result;
        } catch (XmlPullParserException | IOException e) {
            throw new InflateException(parser.getPositionDescription() + ": " + e.getMessage(), e);
        }
    }

    private void inflateChildren(XmlPullParser parser, PreferenceGroup parent, AttributeSet attrs) throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth) && type != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            Preference preference = create(parser, attrs);
            if (parent == null) {
                throw new InflateException(parser.getPositionDescription() + ": only groups hold entries");
            }
            parent.addPreference(preference);
            inflateChildren(parser, preference instanceof PreferenceGroup ? (PreferenceGroup) preference : null, attrs);
        }
    }

    private Preference create(XmlPullParser parser, AttributeSet attrs) {
        String name = parser.getName();
        Preference preference;
        // Only these three tags are known, matched on the part after the last dot, whereas
        // PreferenceInflater builds any Preference class by reflection, custom ones included, and
        // also reads intent and extra tags.
        switch (name.substring(name.lastIndexOf('.') + 1)) {
            case "PreferenceScreen":
                preference = new PreferenceScreen(context);
                break;
            case "PreferenceCategory":
                preference = new PreferenceCategory(context);
                break;
            case "SwitchPreference":
                preference = new SwitchPreference(context);
                break;
            default:
                throw new InflateException(parser.getPositionDescription() + ": Error inflating class " + name);
        }
        // Only these few attributes are read, whereas PreferenceInflater hands every attribute to
        // the preference's constructor, which reads the rest, such as icon and persistent.
        preference.key = text(attrs, "key");
        preference.title = text(attrs, "title");
        preference.summary = text(attrs, "summary");
        preference.dependencyKey = attrs.getAttributeValue(NS, "dependency");
        // Only on/off entries carry defaults here.
        if (attrs.getAttributeValue(NS, "defaultValue") != null) {
            preference.defaultValue = attrs.getAttributeBooleanValue(NS, "defaultValue", false);
        }
        return preference;
    }

    private String text(AttributeSet attrs, String attribute) {
        int resId = attrs.getAttributeResourceValue(NS, attribute, 0);
        return resId != 0 ? context.getString(resId) : attrs.getAttributeValue(NS, attribute);
    }
}
