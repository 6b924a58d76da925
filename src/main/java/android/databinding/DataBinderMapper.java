/*
 * Maps data-binding inputs to the objects the app's generated binding classes expect.
 * getDataBinder turns a layout resource id and its inflated root view into a ViewDataBinding. Most
 * layouts are bound through a static bind call. A few layouts have both a default and a layout-v21
 * variant, and for those the root view's tag picks the concrete implementation. getLayoutId does
 * the reverse step, turning such a tag string back into a layout id, while convertBrIdToString
 * turns a numeric binding-field id into its name through a fixed table.
 */
package android.databinding;

import android.view.View;

/**
 * Stateless apart from the static key table in InnerBrLookup, so one instance can serve any number
 * of lookups in any order.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;

  public DataBinderMapper() {
  }

  /**
   * Dispatches on layoutId alone; the view is only inspected for layouts with more than one
   * resource variant. A layout id not listed in the switch falls through to return null rather
   * than throwing, so callers must handle a null binding.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
      case com.quarato.achieve.R.layout.activity_attribute:
        return com.quarato.achieve.databinding.ActivityAttributeBinding.bind(view, bindingComponent);
      case com.quarato.achieve.R.layout.activity_attribute_form:
        return com.quarato.achieve.databinding.ActivityAttributeFormBinding.bind(view, bindingComponent);
      case com.quarato.achieve.R.layout.activity_entry_form:
        return com.quarato.achieve.databinding.ActivityEntryFormBinding.bind(view, bindingComponent);
      case com.quarato.achieve.R.layout.activity_goal:
        return com.quarato.achieve.databinding.ActivityGoalBinding.bind(view, bindingComponent);
      case com.quarato.achieve.R.layout.activity_goal_form:
        return com.quarato.achieve.databinding.ActivityGoalFormBinding.bind(view, bindingComponent);
      case com.quarato.achieve.R.layout.activity_intro_form:
        return com.quarato.achieve.databinding.ActivityIntroFormBinding.bind(view, bindingComponent);
      case com.quarato.achieve.R.layout.activity_planner:
        return com.quarato.achieve.databinding.ActivityPlannerBinding.bind(view, bindingComponent);
      case com.quarato.achieve.R.layout.activity_shop:
        return com.quarato.achieve.databinding.ActivityShopBinding.bind(view, bindingComponent);
      case com.quarato.achieve.R.layout.activity_statistics:
        return com.quarato.achieve.databinding.ActivityStatisticsBinding.bind(view, bindingComponent);
      case com.quarato.achieve.R.layout.activity_tutorial:
        return com.quarato.achieve.databinding.ActivityTutorialBinding.bind(view, bindingComponent);
      case com.quarato.achieve.R.layout.dialog_edit_profile:
        return com.quarato.achieve.databinding.DialogEditProfileBinding.bind(view, bindingComponent);
      case com.quarato.achieve.R.layout.dialog_input:
        return com.quarato.achieve.databinding.DialogInputBinding.bind(view, bindingComponent);
      case com.quarato.achieve.R.layout.dialog_motivational_popup:
        return com.quarato.achieve.databinding.DialogMotivationalPopupBinding.bind(view, bindingComponent);
      // fragment_add_goal exists as both a default and a layout-v21 resource, so the id alone
      // cannot choose the binding class and the root view's tag decides.
      case com.quarato.achieve.R.layout.fragment_add_goal: {
        // The tag is expected to be one of the exact strings below. These are the same strings
        // getLayoutId recognises, so adding a variant means updating both methods.
        final Object tag = view.getTag();
        // A missing tag is reported with a plain RuntimeException, distinct from the
        // IllegalArgumentException used for a tag that is present but unrecognised.
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Uses a string-literal equals, so a non-String tag object never matches and ends in the
        // exception below. The two checks test distinct strings, so their order does not change
        // the result.
        if ("layout-v21/fragment_add_goal_0".equals(tag)) {
          return new com.quarato.achieve.databinding.FragmentAddGoalBindingV21Impl(bindingComponent, view);
        }
        if ("layout/fragment_add_goal_0".equals(tag)) {
          return new com.quarato.achieve.databinding.FragmentAddGoalBindingImpl(bindingComponent, view);
        }
        // Any tag other than the two variant strings, for example "layout/fragment_add_goal_1",
        // reaches this throw.
        throw new IllegalArgumentException("The tag for fragment_add_goal is invalid. Received: " + tag);
      }
      case com.quarato.achieve.R.layout.fragment_calendar:
        return com.quarato.achieve.databinding.FragmentCalendarBinding.bind(view, bindingComponent);
      case com.quarato.achieve.R.layout.fragment_create_entry:
        return com.quarato.achieve.databinding.FragmentCreateEntryBinding.bind(view, bindingComponent);
      case com.quarato.achieve.R.layout.fragment_create_entry_picker:
        return com.quarato.achieve.databinding.FragmentCreateEntryPickerBinding.bind(view, bindingComponent);
      // Same tag-driven choice as fragment_add_goal. The default variant is checked first here,
      // which is harmless because the two tags can never both match.
      case com.quarato.achieve.R.layout.fragment_goal: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_goal_0".equals(tag)) {
          return new com.quarato.achieve.databinding.FragmentGoalBindingImpl(bindingComponent, view);
        }
        if ("layout-v21/fragment_goal_0".equals(tag)) {
          return new com.quarato.achieve.databinding.FragmentGoalBindingV21Impl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goal is invalid. Received: " + tag);
      }
      case com.quarato.achieve.R.layout.fragment_tutorial:
        return com.quarato.achieve.databinding.FragmentTutorialBinding.bind(view, bindingComponent);
      case com.quarato.achieve.R.layout.item_entry:
        return com.quarato.achieve.databinding.ItemEntryBinding.bind(view, bindingComponent);
      case com.quarato.achieve.R.layout.item_entry_group:
        return com.quarato.achieve.databinding.ItemEntryGroupBinding.bind(view, bindingComponent);
      case com.quarato.achieve.R.layout.item_exer_picker:
        return com.quarato.achieve.databinding.ItemExerPickerBinding.bind(view, bindingComponent);
      // item_exercise follows the same pattern: null tag throws RuntimeException, either variant
      // tag yields its own Impl class, and anything else throws IllegalArgumentException.
      case com.quarato.achieve.R.layout.item_exercise: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-v21/item_exercise_0".equals(tag)) {
          return new com.quarato.achieve.databinding.ItemExerciseBindingV21Impl(bindingComponent, view);
        }
        if ("layout/item_exercise_0".equals(tag)) {
          return new com.quarato.achieve.databinding.ItemExerciseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise is invalid. Received: " + tag);
      }
      case com.quarato.achieve.R.layout.item_header:
        return com.quarato.achieve.databinding.ItemHeaderBinding.bind(view, bindingComponent);
      // item_skill is handled like the other variant layouts; only these tagged cases construct an
      // Impl directly instead of calling a static bind method.
      case com.quarato.achieve.R.layout.item_skill: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_skill_0".equals(tag)) {
          return new com.quarato.achieve.databinding.ItemSkillBindingImpl(bindingComponent, view);
        }
        if ("layout-v21/item_skill_0".equals(tag)) {
          return new com.quarato.achieve.databinding.ItemSkillBindingV21Impl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_skill is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matched no case, since every case either returns or throws.
    return null;
  }
  /**
   * Overload for a layout bound from several root views; it returns null for every layoutId, so no
   * layout here is bound this way.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
  /**
   * Resolves a root-view tag such as "layout/item_header_0" to its layout resource id, returning 0
   * when the tag is unknown.
   */
  int getLayoutId(String tag) {
    // Guards the hashCode call below, which would fail on a null reference; null is treated like
    // any unmatched tag.
    if (tag == null) {
      return 0;
    }
    // Switching on the hash is a quick first filter. Each case label is the hashCode of the one
    // tag it handles, and the equals check inside confirms the match, so a different string with a
    // colliding hash still falls through to 0.
    final int code = tag.hashCode();
    switch(code) {
      // Every case has the same shape: return the layout id on an exact match, otherwise break out
      // to the default return.
      case -2117872007: {
        if(tag.equals("layout/fragment_tutorial_0")) {
          return com.quarato.achieve.R.layout.fragment_tutorial;
        }
        break;
      }
      // "layout/item_skill_0" here and "layout-v21/item_skill_0" in the next case both map to
      // R.layout.item_skill. The variant is not encoded in the result, so getDataBinder has to
      // re-read the tag to pick the Impl class.
      case -1884418213: {
        if(tag.equals("layout/item_skill_0")) {
          return com.quarato.achieve.R.layout.item_skill;
        }
        break;
      }
      case -1582942349: {
        if(tag.equals("layout-v21/item_skill_0")) {
          return com.quarato.achieve.R.layout.item_skill;
        }
        break;
      }
      case -1545131899: {
        if(tag.equals("layout/item_header_0")) {
          return com.quarato.achieve.R.layout.item_header;
        }
        break;
      }
      case -1461858740: {
        if(tag.equals("layout/fragment_add_goal_0")) {
          return com.quarato.achieve.R.layout.fragment_add_goal;
        }
        break;
      }
      case -1378399713: {
        if(tag.equals("layout/activity_statistics_0")) {
          return com.quarato.achieve.R.layout.activity_statistics;
        }
        break;
      }
      case -1328330436: {
        if(tag.equals("layout/item_entry_0")) {
          return com.quarato.achieve.R.layout.item_entry;
        }
        break;
      }
      case -1300978287: {
        if(tag.equals("layout/dialog_motivational_popup_0")) {
          return com.quarato.achieve.R.layout.dialog_motivational_popup;
        }
        break;
      }
      case -1178554756: {
        if(tag.equals("layout/item_entry_group_0")) {
          return com.quarato.achieve.R.layout.item_entry_group;
        }
        break;
      }
      case -1144973842: {
        if(tag.equals("layout/fragment_goal_0")) {
          return com.quarato.achieve.R.layout.fragment_goal;
        }
        break;
      }
      case -966539958: {
        if(tag.equals("layout/fragment_create_entry_0")) {
          return com.quarato.achieve.R.layout.fragment_create_entry;
        }
        break;
      }
      case -806835496: {
        if(tag.equals("layout/activity_planner_0")) {
          return com.quarato.achieve.R.layout.activity_planner;
        }
        break;
      }
      // The layout-v21 tags for fragment_goal, fragment_add_goal and item_exercise also collapse
      // onto the same id as their default tags.
      case -654125354: {
        if(tag.equals("layout-v21/fragment_goal_0")) {
          return com.quarato.achieve.R.layout.fragment_goal;
        }
        break;
      }
      case -603661516: {
        if(tag.equals("layout-v21/fragment_add_goal_0")) {
          return com.quarato.achieve.R.layout.fragment_add_goal;
        }
        break;
      }
      case -348890288: {
        if(tag.equals("layout/item_exercise_0")) {
          return com.quarato.achieve.R.layout.item_exercise;
        }
        break;
      }
      case -193050654: {
        if(tag.equals("layout/activity_attribute_0")) {
          return com.quarato.achieve.R.layout.activity_attribute;
        }
        break;
      }
      case 37499373: {
        if(tag.equals("layout/activity_entry_form_0")) {
          return com.quarato.achieve.R.layout.activity_entry_form;
        }
        break;
      }
      case 141958200: {
        if(tag.equals("layout-v21/item_exercise_0")) {
          return com.quarato.achieve.R.layout.item_exercise;
        }
        break;
      }
      case 264667215: {
        if(tag.equals("layout/activity_goal_0")) {
          return com.quarato.achieve.R.layout.activity_goal;
        }
        break;
      }
      case 305596083: {
        if(tag.equals("layout/activity_intro_form_0")) {
          return com.quarato.achieve.R.layout.activity_intro_form;
        }
        break;
      }
      case 602173298: {
        if(tag.equals("layout/activity_shop_0")) {
          return com.quarato.achieve.R.layout.activity_shop;
        }
        break;
      }
      case 643508314: {
        if(tag.equals("layout/activity_tutorial_0")) {
          return com.quarato.achieve.R.layout.activity_tutorial;
        }
        break;
      }
      case 751635927: {
        if(tag.equals("layout/dialog_edit_profile_0")) {
          return com.quarato.achieve.R.layout.dialog_edit_profile;
        }
        break;
      }
      case 831500982: {
        if(tag.equals("layout/activity_goal_form_0")) {
          return com.quarato.achieve.R.layout.activity_goal_form;
        }
        break;
      }
      case 913616643: {
        if(tag.equals("layout/activity_attribute_form_0")) {
          return com.quarato.achieve.R.layout.activity_attribute_form;
        }
        break;
      }
      case 1550397017: {
        if(tag.equals("layout/fragment_calendar_0")) {
          return com.quarato.achieve.R.layout.fragment_calendar;
        }
        break;
      }
      case 1950320727: {
        if(tag.equals("layout/item_exer_picker_0")) {
          return com.quarato.achieve.R.layout.item_exer_picker;
        }
        break;
      }
      case 1984365193: {
        if(tag.equals("layout/dialog_input_0")) {
          return com.quarato.achieve.R.layout.dialog_input;
        }
        break;
      }
      case 2090357349: {
        if(tag.equals("layout/fragment_create_entry_picker_0")) {
          return com.quarato.achieve.R.layout.fragment_create_entry_picker;
        }
        break;
      }
    }
    // Covers both a hash with no case and a hash match whose equals check failed, for example a
    // tag from a layout unknown to this mapper.
    return 0;
  }
  /**
   * Looks an id up by position in InnerBrLookup.sKeys: id 0 gives "_all", 1 gives "presenter", 2
   * gives "provider".
   */
  String convertBrIdToString(int id) {
    // Out-of-range ids return null instead of throwing ArrayIndexOutOfBoundsException; with the
    // three-entry table, -1 and 3 both give null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Nested holder so the key array is created only when the class is first used, which happens on
   * the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Array position is the id, so entries must stay in this order; inserting a name shifts every
     * later id.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"presenter"
      ,"provider"};
  }
}
