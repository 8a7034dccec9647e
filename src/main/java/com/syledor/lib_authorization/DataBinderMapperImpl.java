/*
 * Turns layout resource ids and view tags into this module's binding objects for the data binding
 * runtime. getDataBinder converts an R.layout id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names the same layout and
 * constructs the matching Impl class. getLayoutId runs the other way, from tag string to R.layout
 * id. Ids this module does not own fall through to null or 0, and collectDependencies adds the
 * androidx base-adapters mapper. The two nested lookup classes hold the tag table and the
 * variable-name table.
 */
package com.syledor.lib_authorization;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_authorization.databinding.ActivityPhoneNumberLoginBindingImpl;
import com.syledor.lib_authorization.databinding.ActivityPhonePasswordLoginBindingImpl;
import com.syledor.lib_authorization.databinding.ActivityEmailLoginBindingImpl;
import com.syledor.lib_authorization.databinding.ActivityResetAuthBindingImpl;
import com.syledor.lib_authorization.databinding.ActivityRetrievePasswordBindingImpl;
import com.syledor.lib_authorization.databinding.ActivityPerfectInformationBindingImpl;
import com.syledor.lib_authorization.databinding.ActivityTraceAuthTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 7 binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an unknown key. That
   * keeps 0 free to mean a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYPHONENUMBERLOGIN = 1;

  private static final int LAYOUT_ACTIVITYPHONEPASSWORDLOGIN = 2;

  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 3;

  private static final int LAYOUT_ACTIVITYRESETAUTH = 4;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYPERFECTINFORMATION = 6;

  private static final int LAYOUT_ACTIVITYTRACEAUTHTYPE = 7;

  /**
   * Keyed by R.layout id and valued by the local numbers above, with one entry for each of the
   * seven layouts put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_number_login, LAYOUT_ACTIVITYPHONENUMBERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_password_login, LAYOUT_ACTIVITYPHONEPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_auth, LAYOUT_ACTIVITYRESETAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_password, LAYOUT_ACTIVITYRETRIEVEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_information, LAYOUT_ACTIVITYPERFECTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trace_auth_type, LAYOUT_ACTIVITYTRACEAUTHTYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_email_login gives 3, so the view must carry the tag
    // layout/activity_email_login_0. Any layout id not put in the static block gives 0, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The layout tag is required. A view without one throws a RuntimeException instead of
      // returning null, and a tag for a different layout or variant throws
      // IllegalArgumentException inside its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPHONENUMBERLOGIN: {
          if ("layout/activity_phone_number_login_0".equals(tag)) {
            return new ActivityPhoneNumberLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_number_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEPASSWORDLOGIN: {
          if ("layout/activity_phone_password_login_0".equals(tag)) {
            return new ActivityPhonePasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILLOGIN: {
          if ("layout/activity_email_login_0".equals(tag)) {
            return new ActivityEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETAUTH: {
          if ("layout/activity_reset_auth_0".equals(tag)) {
            return new ActivityResetAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRIEVEPASSWORD: {
          if ("layout/activity_retrieve_password_0".equals(tag)) {
            return new ActivityRetrievePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTINFORMATION: {
          if ("layout/activity_perfect_information_0".equals(tag)) {
            return new ActivityPerfectInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACEAUTHTYPE: {
          if ("layout/activity_trace_auth_type_0".equals(tag)) {
            return new ActivityTraceAuthTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trace_auth_type is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A missing tag on the first view throws. Otherwise the method falls through to null for every
    // layout id.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. The unboxing on the next line runs only after tmpVal has
    // been checked for null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 4, so an unknown BR id gives null
    // instead of throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a list holding one mapper, the androidx base-adapters one, built fresh on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the table sits in a nested class, it is built on the first use of convertBrIdToString,
   * by Java class initialisation rules. Id 0 is _all, and the others are the variable names the
   * bindings in this module use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "hint");
      sKeys.put(3, "label");
      sKeys.put(4, "title");
    }
  }

  /**
   * The inverse of the tag check in getDataBinder. Each key is the exact tag string expected
   * there, mapped to its R.layout id, and the table is built lazily on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_phone_number_login_0", R.layout.activity_phone_number_login);
      sKeys.put("layout/activity_phone_password_login_0", R.layout.activity_phone_password_login);
      sKeys.put("layout/activity_email_login_0", R.layout.activity_email_login);
      sKeys.put("layout/activity_reset_auth_0", R.layout.activity_reset_auth);
      sKeys.put("layout/activity_retrieve_password_0", R.layout.activity_retrieve_password);
      sKeys.put("layout/activity_perfect_information_0", R.layout.activity_perfect_information);
      sKeys.put("layout/activity_trace_auth_type_0", R.layout.activity_trace_auth_type);
    }
  }
}
