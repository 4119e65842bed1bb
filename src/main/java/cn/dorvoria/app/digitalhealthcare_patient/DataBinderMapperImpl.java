/*
 * Turns the root view of an inflated layout into its data-binding object, and answers the reverse
 * lookups that the binding runtime asks of a mapper. getDataBinder first converts the layout id
 * into a local number from 1 to 36 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the one string expected for that layout before it constructs that layout's
 * binding class. getLayoutId goes the other way, from tag string to layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString names the four variable ids held in InnerBrLookup.
 * All tables are filled once, by static initializers, and only read afterwards;
 * collectDependencies returns three further mappers, built fresh on each call.
 */
package cn.dorvoria.app.digitalhealthcare_patient;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.databinding.ActivityErrorBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.ActivityMainBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentAccountFeedBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentAnalysisreportBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentAnalysisreportsBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentBasicinfoBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentBellsettingBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentCommonproblemBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentDayAnalysisreportBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentDrawerBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentEnterserialnumberBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentFinallySummaryanalysisreportBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentHomeBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentLeadtosleepplayBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentLoginBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentMainBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentMusicDetailsBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentMybellBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentMydoctorBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentMytoolBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentNewsdetailBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentPerfectfileBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentPerfectinformationBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentProductmanualBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentRecyclerviewBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentRelaxingmusicBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentRichtextBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentScancodeBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentSettingBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentSleepdiaryBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentSleeptoolsBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentStarttreatmentBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentSummaryanalysisreportBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentTibsettingBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentVideoBindingImpl;
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for the 36 layouts in its tables. For any other layout id, each getDataBinder
 * overload returns null rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 through 36 without gaps, and 0 is kept free because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not one of these
   * layouts". Adding a layout needs four edits: a new unused positive number here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYERROR = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTACCOUNTFEED = 3;

  private static final int LAYOUT_FRAGMENTANALYSISREPORT = 4;

  private static final int LAYOUT_FRAGMENTANALYSISREPORTS = 5;

  private static final int LAYOUT_FRAGMENTBASICINFO = 6;

  private static final int LAYOUT_FRAGMENTBELLSETTING = 7;

  private static final int LAYOUT_FRAGMENTCOMMONPROBLEM = 8;

  private static final int LAYOUT_FRAGMENTDAYANALYSISREPORT = 9;

  private static final int LAYOUT_FRAGMENTDRAWER = 10;

  private static final int LAYOUT_FRAGMENTENTERSERIALNUMBER = 11;

  private static final int LAYOUT_FRAGMENTFINALLYSUMMARYANALYSISREPORT = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTLEADTOSLEEPPLAY = 14;

  private static final int LAYOUT_FRAGMENTLOGIN = 15;

  private static final int LAYOUT_FRAGMENTMAIN = 16;

  private static final int LAYOUT_FRAGMENTMUSICDETAILS = 17;

  private static final int LAYOUT_FRAGMENTMYBELL = 18;

  private static final int LAYOUT_FRAGMENTMYDOCTOR = 19;

  private static final int LAYOUT_FRAGMENTMYTOOL = 20;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 21;

  private static final int LAYOUT_FRAGMENTPERFECTFILE = 22;

  private static final int LAYOUT_FRAGMENTPERFECTINFORMATION = 23;

  private static final int LAYOUT_FRAGMENTPRODUCTMANUAL = 24;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 25;

  private static final int LAYOUT_FRAGMENTRELAXINGMUSIC = 26;

  private static final int LAYOUT_FRAGMENTRICHTEXT = 27;

  private static final int LAYOUT_FRAGMENTSCANCODE = 28;

  private static final int LAYOUT_FRAGMENTSETTING = 29;

  private static final int LAYOUT_FRAGMENTSLEEPDIARY = 30;

  private static final int LAYOUT_FRAGMENTSLEEPTOOLS = 31;

  private static final int LAYOUT_FRAGMENTSTARTTREATMENT = 32;

  private static final int LAYOUT_FRAGMENTSUMMARYANALYSISREPORT = 33;

  private static final int LAYOUT_FRAGMENTTIBSETTING = 34;

  private static final int LAYOUT_FRAGMENTVIDEO = 35;

  private static final int LAYOUT_FRAGMENTWELCOME = 36;

  /**
   * Maps each layout id passed to getDataBinder to its local number, and the capacity of 36
   * matches the 36 put calls below. A wrong pairing here sends a view to another layout's case,
   * where its tag cannot match, so the tag check throws IllegalArgumentException for every view of
   * the affected layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // reads it. A put with a key already present replaces the earlier value, so each layout id
    // must appear only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_feed, LAYOUT_FRAGMENTACCOUNTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analysisreport, LAYOUT_FRAGMENTANALYSISREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analysisreports, LAYOUT_FRAGMENTANALYSISREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basicinfo, LAYOUT_FRAGMENTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bellsetting, LAYOUT_FRAGMENTBELLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commonproblem, LAYOUT_FRAGMENTCOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day_analysisreport, LAYOUT_FRAGMENTDAYANALYSISREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawer, LAYOUT_FRAGMENTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enterserialnumber, LAYOUT_FRAGMENTENTERSERIALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finally_summaryanalysisreport, LAYOUT_FRAGMENTFINALLYSUMMARYANALYSISREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leadtosleepplay, LAYOUT_FRAGMENTLEADTOSLEEPPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_details, LAYOUT_FRAGMENTMUSICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mybell, LAYOUT_FRAGMENTMYBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mydoctor, LAYOUT_FRAGMENTMYDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mytool, LAYOUT_FRAGMENTMYTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newsdetail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perfectfile, LAYOUT_FRAGMENTPERFECTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perfectinformation, LAYOUT_FRAGMENTPERFECTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_productmanual, LAYOUT_FRAGMENTPRODUCTMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recyclerview, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relaxingmusic, LAYOUT_FRAGMENTRELAXINGMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_richtext, LAYOUT_FRAGMENTRICHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scancode, LAYOUT_FRAGMENTSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleepdiary, LAYOUT_FRAGMENTSLEEPDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleeptools, LAYOUT_FRAGMENTSLEEPTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_starttreatment, LAYOUT_FRAGMENTSTARTTREATMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summaryanalysisreport, LAYOUT_FRAGMENTSUMMARYANALYSISREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tibsetting, LAYOUT_FRAGMENTTIBSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
  }

  /**
   * Builds the binding for a single root view, with the layout id picking the case. The view's tag
   * must then equal the layout name written as layout/<name>_0, and only that exact string
   * constructs the binding. An unknown layout id falls through to null, a known id with a null tag
   * throws RuntimeException, and a known id with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0 here rather than an exception; the raw layout id itself
    // never reaches the switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are local numbers, so this test separates registered layouts from
    // everything else and sends the rest straight to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts, so an unknown layout id returns null even
      // when the view has no tag; for a registered id the view must be non-null, since getTag is
      // called on it.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with its own message. Without this check, equals
      // would just return false and the case would throw the tag-invalid IllegalArgumentException
      // instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the constant string with the tag as argument, so a tag that is
      // not a String, or a String with other content, is simply unequal. Every case either returns
      // a new binding or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        // Worked example: the layout id of activity_error gives 1, so this case runs. A view
        // tagged layout/activity_error_0 gets a new ActivityErrorBindingImpl, while a view tagged
        // layout/activity_main_0 throws, naming activity_error and the tag received.
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag, so a log shows which view
          // carried which tag. The exception is not caught here and reaches whoever asked for the
          // binding.
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        // For local number 2, a root view of activity_main tagged layout/activity_main_0 yields an
        // ActivityMainBindingImpl built from the same component and view that were passed in.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Tag strings keep the underscores of the layout name, so fragment_account_feed expects
        // layout/fragment_account_feed_0, while the class name drops them into
        // FragmentAccountFeedBindingImpl. Edits must keep both spellings in step with the matching
        // InnerLayoutIdLookup key.
        case  LAYOUT_FRAGMENTACCOUNTFEED: {
          if ("layout/fragment_account_feed_0".equals(tag)) {
            return new FragmentAccountFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_feed is invalid. Received: " + tag);
        }
        // fragment_analysisreport and fragment_analysisreports in the next case differ by one
        // final letter. Because equals compares whole strings, a view of one never matches the
        // other's tag.
        case  LAYOUT_FRAGMENTANALYSISREPORT: {
          if ("layout/fragment_analysisreport_0".equals(tag)) {
            return new FragmentAnalysisreportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analysisreport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYSISREPORTS: {
          if ("layout/fragment_analysisreports_0".equals(tag)) {
            return new FragmentAnalysisreportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analysisreports is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASICINFO: {
          if ("layout/fragment_basicinfo_0".equals(tag)) {
            return new FragmentBasicinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basicinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBELLSETTING: {
          if ("layout/fragment_bellsetting_0".equals(tag)) {
            return new FragmentBellsettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bellsetting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONPROBLEM: {
          if ("layout/fragment_commonproblem_0".equals(tag)) {
            return new FragmentCommonproblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commonproblem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYANALYSISREPORT: {
          if ("layout/fragment_day_analysisreport_0".equals(tag)) {
            return new FragmentDayAnalysisreportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_day_analysisreport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAWER: {
          if ("layout/fragment_drawer_0".equals(tag)) {
            return new FragmentDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERSERIALNUMBER: {
          if ("layout/fragment_enterserialnumber_0".equals(tag)) {
            return new FragmentEnterserialnumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enterserialnumber is invalid. Received: " + tag);
        }
        // This layout is separate from fragment_summaryanalysisreport at local number 33, and each
        // has its own tag string and binding class.
        case  LAYOUT_FRAGMENTFINALLYSUMMARYANALYSISREPORT: {
          if ("layout/fragment_finally_summaryanalysisreport_0".equals(tag)) {
            return new FragmentFinallySummaryanalysisreportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finally_summaryanalysisreport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADTOSLEEPPLAY: {
          if ("layout/fragment_leadtosleepplay_0".equals(tag)) {
            return new FragmentLeadtosleepplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leadtosleepplay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICDETAILS: {
          if ("layout/fragment_music_details_0".equals(tag)) {
            return new FragmentMusicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBELL: {
          if ("layout/fragment_mybell_0".equals(tag)) {
            return new FragmentMybellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mybell is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDOCTOR: {
          if ("layout/fragment_mydoctor_0".equals(tag)) {
            return new FragmentMydoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mydoctor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTOOL: {
          if ("layout/fragment_mytool_0".equals(tag)) {
            return new FragmentMytoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mytool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAIL: {
          if ("layout/fragment_newsdetail_0".equals(tag)) {
            return new FragmentNewsdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_newsdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFECTFILE: {
          if ("layout/fragment_perfectfile_0".equals(tag)) {
            return new FragmentPerfectfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perfectfile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFECTINFORMATION: {
          if ("layout/fragment_perfectinformation_0".equals(tag)) {
            return new FragmentPerfectinformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perfectinformation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTMANUAL: {
          if ("layout/fragment_productmanual_0".equals(tag)) {
            return new FragmentProductmanualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_productmanual is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLERVIEW: {
          if ("layout/fragment_recyclerview_0".equals(tag)) {
            return new FragmentRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELAXINGMUSIC: {
          if ("layout/fragment_relaxingmusic_0".equals(tag)) {
            return new FragmentRelaxingmusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_relaxingmusic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRICHTEXT: {
          if ("layout/fragment_richtext_0".equals(tag)) {
            return new FragmentRichtextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_richtext is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANCODE: {
          if ("layout/fragment_scancode_0".equals(tag)) {
            return new FragmentScancodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scancode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPDIARY: {
          if ("layout/fragment_sleepdiary_0".equals(tag)) {
            return new FragmentSleepdiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleepdiary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPTOOLS: {
          if ("layout/fragment_sleeptools_0".equals(tag)) {
            return new FragmentSleeptoolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleeptools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTTREATMENT: {
          if ("layout/fragment_starttreatment_0".equals(tag)) {
            return new FragmentStarttreatmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_starttreatment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARYANALYSISREPORT: {
          if ("layout/fragment_summaryanalysisreport_0".equals(tag)) {
            return new FragmentSummaryanalysisreportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summaryanalysisreport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIBSETTING: {
          if ("layout/fragment_tibsetting_0".equals(tag)) {
            return new FragmentTibsettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tibsetting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        // This last case has local number 36, equal to the table size. The switch has no default,
        // so a positive number without a case would skip to the null return below.
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, or for a table value
    // without a case; every other path above has already returned a binding or thrown.
    return null;
  }

  /**
   * Overload for a binding built from several root views. Null or empty arrays give null at once,
   * and for a registered layout it only checks that the first view carries a tag. Every path that
   * does not throw returns null, because no case here constructs a binding from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard comes first so that views[0] below is never read from a null reference or an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup, with the same rule that 0 means unknown, as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: for a tag such as layout/fragment_home_0 it returns the layout id
   * stored for fragment_home in InnerLayoutIdLookup, and 0 when there is no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched, so a null tag never causes
    // InnerLayoutIdLookup to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the map is
    // built when first needed rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag not in the map, whether an unlisted layout or a different suffix, gives null here,
    // which becomes 0. Unboxing happens only on the non-null branch, so it cannot throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a variable id in InnerBrLookup: ids 0 to 3 give _all, click, event or
   * viewmodel. For any other id, SparseArray.get returns null, which is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first read here triggers the nested class's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three mapper instances in a fixed order, the base adapters mapper first and then the
   * mappers of the two other imported libraries. The ArrayList and the mappers in it are newly
   * created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of add calls, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in its own nested class, so it is filled only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Ids are dense from 0 to 3, so the capacity of 4 covers them all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys are the local variable ids; putting a second name under an existing key would replace
      // the first.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "event");
      sKeys.put(3, "viewmodel");
    }
  }

  /**
   * Tag-to-layout-id table for getLayoutId, the inverse of the pairing getDataBinder checks. Each
   * key is the exact string one case above accepts, and each value is the layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to that case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized with 36, the number of entries below. Keys are full tag strings compared by String
     * hashing and equality, so case and suffix must match exactly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each value is written with this module's fully qualified package, so it names the same
      // layout id as the unqualified keys in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_error_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.activity_error);
      sKeys.put("layout/activity_main_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.activity_main);
      sKeys.put("layout/fragment_account_feed_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_account_feed);
      sKeys.put("layout/fragment_analysisreport_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_analysisreport);
      sKeys.put("layout/fragment_analysisreports_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_analysisreports);
      sKeys.put("layout/fragment_basicinfo_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_basicinfo);
      sKeys.put("layout/fragment_bellsetting_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_bellsetting);
      sKeys.put("layout/fragment_commonproblem_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_commonproblem);
      sKeys.put("layout/fragment_day_analysisreport_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_day_analysisreport);
      sKeys.put("layout/fragment_drawer_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_drawer);
      sKeys.put("layout/fragment_enterserialnumber_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_enterserialnumber);
      sKeys.put("layout/fragment_finally_summaryanalysisreport_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_finally_summaryanalysisreport);
      sKeys.put("layout/fragment_home_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_home);
      sKeys.put("layout/fragment_leadtosleepplay_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_leadtosleepplay);
      sKeys.put("layout/fragment_login_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_main);
      sKeys.put("layout/fragment_music_details_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_music_details);
      sKeys.put("layout/fragment_mybell_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_mybell);
      sKeys.put("layout/fragment_mydoctor_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_mydoctor);
      sKeys.put("layout/fragment_mytool_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_mytool);
      sKeys.put("layout/fragment_newsdetail_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_newsdetail);
      sKeys.put("layout/fragment_perfectfile_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_perfectfile);
      sKeys.put("layout/fragment_perfectinformation_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_perfectinformation);
      sKeys.put("layout/fragment_productmanual_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_productmanual);
      sKeys.put("layout/fragment_recyclerview_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_recyclerview);
      sKeys.put("layout/fragment_relaxingmusic_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_relaxingmusic);
      sKeys.put("layout/fragment_richtext_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_richtext);
      sKeys.put("layout/fragment_scancode_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_scancode);
      sKeys.put("layout/fragment_setting_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_setting);
      sKeys.put("layout/fragment_sleepdiary_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_sleepdiary);
      sKeys.put("layout/fragment_sleeptools_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_sleeptools);
      sKeys.put("layout/fragment_starttreatment_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_starttreatment);
      sKeys.put("layout/fragment_summaryanalysisreport_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_summaryanalysisreport);
      sKeys.put("layout/fragment_tibsetting_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_tibsetting);
      sKeys.put("layout/fragment_video_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_video);
      // Last of the 36 entries. A layout registered in the switch but left out here would still
      // bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/fragment_welcome_0", cn.dorvoria.app.digitalhealthcare_patient.R.layout.fragment_welcome);
    }
  }
}
