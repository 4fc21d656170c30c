/*
 * Maps this module's layout resource ids to their generated data-binding classes, and maps
 * root-view tags back to layout ids. A static SparseIntArray turns each of 28 layout ids into a
 * case number from 1 to 28. getDataBinder switches on that number, then compares the root view's
 * tag string to choose between the default class and a screen-variant class such as sw600dp.
 * getLayoutId reads LayoutTagMap to go from a tag back to the layout id, and convertBrIdToString
 * looks names up in DataBindingVariables. collectDependencies returns the library's base adapters
 * mapper plus 21 other module mappers, which cover layouts this table does not.
 */
package ru.gardetra.sbis.zenronia.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.zenronia.impl.databinding.ZenroNiaBaseSettingsOptionItemBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroNiaFragmentMainBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroNiaFragmentMainBindingSw600dpImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroNiaTranslationMenuDisplaysBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroNiaTranslationMenuRootBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroNiaTranslationMenuZoomBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaAuthFragmentBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaClientIsAuthorizedLayoutBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaClientIsAuthorizedLayoutBindingSw600dpImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaClientNotAuthorizedLayoutBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectedOperatorItemBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionLayoutBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionLayoutBindingSw600dpImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionRequestLayoutBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionToClientFragmentBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaFooterConnectionLayoutBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaFragmentEvvaNiaBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaItemPersonRightBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaLauncherDialogFragmentBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorFragmentBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorFragmentBindingSw600dpImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorFragmentBindingSw600dpLandImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorMagicCodeConnectionBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorOperatorConnectionBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorProcessConnectionContainerBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaProcessConnectionConfirmationBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaProcessConnectionFailedBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaProcessConnectionReceivedMagicCodeBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaProxySettingsLayoutBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaRecentOperatorItemBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaWelriTecListFragmentBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaReconnectionLayoutBindingImpl;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaTranslationQualityFragmentBindingImpl;
import app.main.DataBindingVariables;

/**
 * Has no instance fields, and every method reads only the static tables or builds new objects. Any
 * instance therefore gives the same answers, and calls do not depend on each other's order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers for the switch in getDataBinder, dense from 1 to 28. They start at 1 because
   * SparseIntArray.get returns 0 for a key that is absent, so 0 stays free to mean "not a layout
   * of this module". Adding a layout takes three matching edits: a new constant here, a put in the
   * static block and a case in the switch.
   */
  private static final int LAYOUT_SABYADMINBASESETTINGSOPTIONITEM = 1;
  private static final int LAYOUT_SABYADMINFRAGMENTMAIN = 2;
  private static final int LAYOUT_SABYADMINTRANSLATIONMENUDISPLAYS = 3;
  private static final int LAYOUT_SABYADMINTRANSLATIONMENUROOT = 4;
  private static final int LAYOUT_SABYADMINTRANSLATIONMENUZOOM = 5;
  private static final int LAYOUT_SABYADMINAUTHFRAGMENT = 6;
  private static final int LAYOUT_SABYADMINCLIENTISAUTHORIZEDLAYOUT = 7;
  private static final int LAYOUT_SABYADMINCLIENTNOTAUTHORIZEDLAYOUT = 8;
  private static final int LAYOUT_SABYADMINCONNECTEDOPERATORITEM = 9;
  private static final int LAYOUT_SABYADMINCONNECTIONLAYOUT = 10;
  private static final int LAYOUT_SABYADMINCONNECTIONREQUESTLAYOUT = 11;
  private static final int LAYOUT_SABYADMINCONNECTIONTOCLIENTFRAGMENT = 12;
  private static final int LAYOUT_SABYADMINFOOTERCONNECTIONLAYOUT = 13;
  private static final int LAYOUT_SABYADMINFRAGMENTCONNECTEDOPERATORS = 14;
  private static final int LAYOUT_SABYADMINITEMPERSONRIGHT = 15;
  private static final int LAYOUT_SABYADMINLAUNCHERDIALOGFRAGMENT = 16;
  private static final int LAYOUT_SABYADMINMAJORFRAGMENT = 17;
  private static final int LAYOUT_SABYADMINMAJORMAGICCODECONNECTION = 18;
  private static final int LAYOUT_SABYADMINMAJOROPERATORCONNECTION = 19;
  private static final int LAYOUT_SABYADMINMAJORPROCESSCONNECTIONCONTAINER = 20;
  private static final int LAYOUT_SABYADMINPROCESSCONNECTIONCONFIRMATION = 21;
  private static final int LAYOUT_SABYADMINPROCESSCONNECTIONFAILED = 22;
  private static final int LAYOUT_SABYADMINPROCESSCONNECTIONRECEIVEDMAGICCODE = 23;
  private static final int LAYOUT_SABYADMINPROXYSETTINGSLAYOUT = 24;
  private static final int LAYOUT_SABYADMINRECENTOPERATORITEM = 25;
  private static final int LAYOUT_SABYADMINRECENTOPERATORSLISTFRAGMENT = 26;
  private static final int LAYOUT_SABYADMINRECONNECTIONLAYOUT = 27;
  private static final int LAYOUT_SABYADMINTRANSLATIONQUALITYFRAGMENT = 28;

  /**
   * Keyed by R.layout id, with the case numbers above as values. The capacity of 28 equals the
   * number of puts, so the array does not grow while it is filled. The switch handles only values
   * 1 to 28, so a value outside that range would match no case and end in the null return.
   */
  public static final SparseIntArray layoutIndexById = new SparseIntArray(28);

  static {
    // Runs once, when the class is initialised, so the array is complete before any getDataBinder
    // call reads it. All screen variants of a layout share one R.layout id, for example the three
    // folders of zenronia_major_fragment. One entry per layout is therefore enough, and the
    // variant is picked later from the view's tag.
    layoutIndexById.put(R.layout.saby_admin_base_settings_option_item, LAYOUT_SABYADMINBASESETTINGSOPTIONITEM);
    layoutIndexById.put(R.layout.saby_admin_fragment_main, LAYOUT_SABYADMINFRAGMENTMAIN);
    layoutIndexById.put(R.layout.saby_admin_translation_menu_displays, LAYOUT_SABYADMINTRANSLATIONMENUDISPLAYS);
    layoutIndexById.put(R.layout.saby_admin_translation_menu_root, LAYOUT_SABYADMINTRANSLATIONMENUROOT);
    layoutIndexById.put(R.layout.saby_admin_translation_menu_zoom, LAYOUT_SABYADMINTRANSLATIONMENUZOOM);
    // The only link between a constant and a layout is the put that joins them. A constant's name
    // is not checked against the layout it is paired with.
    layoutIndexById.put(R.layout.zenronia_auth_fragment, LAYOUT_SABYADMINAUTHFRAGMENT);
    layoutIndexById.put(R.layout.zenronia_client_is_authorized_layout, LAYOUT_SABYADMINCLIENTISAUTHORIZEDLAYOUT);
    layoutIndexById.put(R.layout.zenronia_client_not_authorized_layout, LAYOUT_SABYADMINCLIENTNOTAUTHORIZEDLAYOUT);
    layoutIndexById.put(R.layout.zenronia_connected_operator_item, LAYOUT_SABYADMINCONNECTEDOPERATORITEM);
    layoutIndexById.put(R.layout.zenronia_connection_layout, LAYOUT_SABYADMINCONNECTIONLAYOUT);
    layoutIndexById.put(R.layout.zenronia_connection_request_layout, LAYOUT_SABYADMINCONNECTIONREQUESTLAYOUT);
    layoutIndexById.put(R.layout.zenronia_connection_to_client_fragment, LAYOUT_SABYADMINCONNECTIONTOCLIENTFRAGMENT);
    layoutIndexById.put(R.layout.zenronia_footer_connection_layout, LAYOUT_SABYADMINFOOTERCONNECTIONLAYOUT);
    layoutIndexById.put(R.layout.zenronia_fragment_connected_operators, LAYOUT_SABYADMINFRAGMENTCONNECTEDOPERATORS);
    layoutIndexById.put(R.layout.zenronia_item_person_right, LAYOUT_SABYADMINITEMPERSONRIGHT);
    layoutIndexById.put(R.layout.zenronia_launcher_dialog_fragment, LAYOUT_SABYADMINLAUNCHERDIALOGFRAGMENT);
    layoutIndexById.put(R.layout.zenronia_major_fragment, LAYOUT_SABYADMINMAJORFRAGMENT);
    layoutIndexById.put(R.layout.zenronia_major_magic_code_connection, LAYOUT_SABYADMINMAJORMAGICCODECONNECTION);
    layoutIndexById.put(R.layout.zenronia_major_operator_connection, LAYOUT_SABYADMINMAJOROPERATORCONNECTION);
    layoutIndexById.put(R.layout.zenronia_major_process_connection_container, LAYOUT_SABYADMINMAJORPROCESSCONNECTIONCONTAINER);
    layoutIndexById.put(R.layout.zenronia_process_connection_confirmation, LAYOUT_SABYADMINPROCESSCONNECTIONCONFIRMATION);
    layoutIndexById.put(R.layout.zenronia_process_connection_failed, LAYOUT_SABYADMINPROCESSCONNECTIONFAILED);
    layoutIndexById.put(R.layout.zenronia_process_connection_received_magic_code, LAYOUT_SABYADMINPROCESSCONNECTIONRECEIVEDMAGICCODE);
    layoutIndexById.put(R.layout.zenronia_proxy_settings_layout, LAYOUT_SABYADMINPROXYSETTINGSLAYOUT);
    layoutIndexById.put(R.layout.zenronia_recent_operator_item, LAYOUT_SABYADMINRECENTOPERATORITEM);
    layoutIndexById.put(R.layout.zenronia_recent_operators_list_fragment, LAYOUT_SABYADMINRECENTOPERATORSLISTFRAGMENT);
    layoutIndexById.put(R.layout.zenronia_reconnection_layout, LAYOUT_SABYADMINRECONNECTIONLAYOUT);
    layoutIndexById.put(R.layout.zenronia_translation_quality_fragment, LAYOUT_SABYADMINTRANSLATIONQUALITYFRAGMENT);
  }

  /**
   * Builds the binding object for a layout whose root is a single view. The layout id chooses the
   * case, and the root's tag, a resource folder plus the layout name plus "_0", chooses the class
   * within that case. The method returns null for layout ids missing from layoutIndexById. It
   * throws when a known layout's root has no tag, or a tag that matches none of that layout's
   * variants.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.zenronia_major_fragment gives 17. An id that was never put gives 0,
    // which skips the whole block and reaches the final return null.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. Views from layouts this
      // mapper does not cover are therefore never required to carry a tag by this method.
      final Object tag = view.getTag();
      // A known layout whose root has no tag gives no way to pick a variant class, so the method
      // fails here instead of falling back to the default class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so control never falls from one case
      // into the next, even though no case has a break.
      switch(localizedLayoutId) {
        case  LAYOUT_SABYADMINBASESETTINGSOPTIONITEM: {
          if ("layout/saby_admin_base_settings_option_item_0".equals(tag)) {
            return new ZenroNiaBaseSettingsOptionItemBindingImpl(component, view);
          }
          // Reached when the root carries a tag from a different layout or an unknown variant, for
          // example a zenronia_auth_fragment tag passed with this layout's id.
          throw new IllegalArgumentException("The tag for saby_admin_base_settings_option_item is invalid. Received: " + tag);
        }
        // Tags are compared with equals on the whole string, so the order of these checks does not
        // change the result. The tag "layout-sw600dp/saby_admin_fragment_main_0" builds
        // ZenroNiaFragmentMainBindingSw600dpImpl, and "layout/saby_admin_fragment_main_0" builds
        // ZenroNiaFragmentMainBindingImpl.
        case  LAYOUT_SABYADMINFRAGMENTMAIN: {
          if ("layout-sw600dp/saby_admin_fragment_main_0".equals(tag)) {
            return new ZenroNiaFragmentMainBindingSw600dpImpl(component, view);
          }
          if ("layout/saby_admin_fragment_main_0".equals(tag)) {
            return new ZenroNiaFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saby_admin_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINTRANSLATIONMENUDISPLAYS: {
          if ("layout/saby_admin_translation_menu_displays_0".equals(tag)) {
            return new ZenroNiaTranslationMenuDisplaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saby_admin_translation_menu_displays is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINTRANSLATIONMENUROOT: {
          if ("layout/saby_admin_translation_menu_root_0".equals(tag)) {
            return new ZenroNiaTranslationMenuRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saby_admin_translation_menu_root is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINTRANSLATIONMENUZOOM: {
          if ("layout/saby_admin_translation_menu_zoom_0".equals(tag)) {
            return new ZenroNiaTranslationMenuZoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saby_admin_translation_menu_zoom is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINAUTHFRAGMENT: {
          if ("layout/zenronia_auth_fragment_0".equals(tag)) {
            return new ZenroniaAuthFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_auth_fragment is invalid. Received: " + tag);
        }
        // This case tests the default tag before the sw600dp one, the reverse of the case above.
        // Each test is an exact match, so both orders choose the same class.
        case  LAYOUT_SABYADMINCLIENTISAUTHORIZEDLAYOUT: {
          if ("layout/zenronia_client_is_authorized_layout_0".equals(tag)) {
            return new ZenroniaClientIsAuthorizedLayoutBindingImpl(component, view);
          }
          if ("layout-sw600dp/zenronia_client_is_authorized_layout_0".equals(tag)) {
            return new ZenroniaClientIsAuthorizedLayoutBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_client_is_authorized_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINCLIENTNOTAUTHORIZEDLAYOUT: {
          if ("layout/zenronia_client_not_authorized_layout_0".equals(tag)) {
            return new ZenroniaClientNotAuthorizedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_client_not_authorized_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINCONNECTEDOPERATORITEM: {
          if ("layout/zenronia_connected_operator_item_0".equals(tag)) {
            return new ZenroniaConnectedOperatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_connected_operator_item is invalid. Received: " + tag);
        }
        // Two variants share this layout id, and each tag string leads to its own class.
        case  LAYOUT_SABYADMINCONNECTIONLAYOUT: {
          if ("layout-sw600dp/zenronia_connection_layout_0".equals(tag)) {
            return new ZenroniaConnectionLayoutBindingSw600dpImpl(component, view);
          }
          if ("layout/zenronia_connection_layout_0".equals(tag)) {
            return new ZenroniaConnectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_connection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINCONNECTIONREQUESTLAYOUT: {
          if ("layout/zenronia_connection_request_layout_0".equals(tag)) {
            return new ZenroniaConnectionRequestLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_connection_request_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINCONNECTIONTOCLIENTFRAGMENT: {
          if ("layout/zenronia_connection_to_client_fragment_0".equals(tag)) {
            return new ZenroniaConnectionToClientFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_connection_to_client_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINFOOTERCONNECTIONLAYOUT: {
          if ("layout/zenronia_footer_connection_layout_0".equals(tag)) {
            return new ZenroniaFooterConnectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_footer_connection_layout is invalid. Received: " + tag);
        }
        // The class built here for zenronia_fragment_connected_operators does not carry the
        // layout's name. The case number is the only thing that ties the two together.
        case  LAYOUT_SABYADMINFRAGMENTCONNECTEDOPERATORS: {
          if ("layout/zenronia_fragment_connected_operators_0".equals(tag)) {
            return new ZenroniaFragmentEvvaNiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_fragment_connected_operators is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINITEMPERSONRIGHT: {
          if ("layout/zenronia_item_person_right_0".equals(tag)) {
            return new ZenroniaItemPersonRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_item_person_right is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINLAUNCHERDIALOGFRAGMENT: {
          if ("layout/zenronia_launcher_dialog_fragment_0".equals(tag)) {
            return new ZenroniaLauncherDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_launcher_dialog_fragment is invalid. Received: " + tag);
        }
        // Three variants share this id. An exact match keeps them apart even though the strings
        // share a prefix: "layout-sw600dp-land/zenronia_major_fragment_0" builds only
        // ZenroniaMajorFragmentBindingSw600dpLandImpl, and it never satisfies the plain sw600dp
        // check.
        case  LAYOUT_SABYADMINMAJORFRAGMENT: {
          if ("layout-sw600dp-land/zenronia_major_fragment_0".equals(tag)) {
            return new ZenroniaMajorFragmentBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw600dp/zenronia_major_fragment_0".equals(tag)) {
            return new ZenroniaMajorFragmentBindingSw600dpImpl(component, view);
          }
          if ("layout/zenronia_major_fragment_0".equals(tag)) {
            return new ZenroniaMajorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_major_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINMAJORMAGICCODECONNECTION: {
          if ("layout/zenronia_major_magic_code_connection_0".equals(tag)) {
            return new ZenroniaMajorMagicCodeConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_major_magic_code_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINMAJOROPERATORCONNECTION: {
          if ("layout/zenronia_major_operator_connection_0".equals(tag)) {
            return new ZenroniaMajorOperatorConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_major_operator_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINMAJORPROCESSCONNECTIONCONTAINER: {
          if ("layout/zenronia_major_process_connection_container_0".equals(tag)) {
            return new ZenroniaMajorProcessConnectionContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_major_process_connection_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINPROCESSCONNECTIONCONFIRMATION: {
          if ("layout/zenronia_process_connection_confirmation_0".equals(tag)) {
            return new ZenroniaProcessConnectionConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_process_connection_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINPROCESSCONNECTIONFAILED: {
          if ("layout/zenronia_process_connection_failed_0".equals(tag)) {
            return new ZenroniaProcessConnectionFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_process_connection_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINPROCESSCONNECTIONRECEIVEDMAGICCODE: {
          if ("layout/zenronia_process_connection_received_magic_code_0".equals(tag)) {
            return new ZenroniaProcessConnectionReceivedMagicCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_process_connection_received_magic_code is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINPROXYSETTINGSLAYOUT: {
          if ("layout/zenronia_proxy_settings_layout_0".equals(tag)) {
            return new ZenroniaProxySettingsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_proxy_settings_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINRECENTOPERATORITEM: {
          if ("layout/zenronia_recent_operator_item_0".equals(tag)) {
            return new ZenroniaRecentOperatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_recent_operator_item is invalid. Received: " + tag);
        }
        // As with case 14, the class name differs from the layout name, and the case number alone
        // pairs them.
        case  LAYOUT_SABYADMINRECENTOPERATORSLISTFRAGMENT: {
          if ("layout/zenronia_recent_operators_list_fragment_0".equals(tag)) {
            return new ZenroniaWelriTecListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_recent_operators_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SABYADMINRECONNECTIONLAYOUT: {
          if ("layout/zenronia_reconnection_layout_0".equals(tag)) {
            return new ZenroniaReconnectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_reconnection_layout is invalid. Received: " + tag);
        }
        // Case 28, the highest value stored in layoutIndexById.
        case  LAYOUT_SABYADMINTRANSLATIONQUALITYFRAGMENT: {
          if ("layout/zenronia_translation_quality_fragment_0".equals(tag)) {
            return new ZenroniaTranslationQualityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenronia_translation_quality_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIndexById, or for a stored number that no case
    // handles. A null result tells the caller that this mapper does not own the layout.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views; only the first view's tag is read.
   * The switch below has no cases. For a layout id found in layoutIndexById, the method throws
   * when the first view's tag is null and otherwise returns null. Ids that are not found give null
   * straight away.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view whose tag could be read, so the method gives null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control always leaves this switch and reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Resolves a root tag such as "layout/zenronia_auth_fragment_0" to its layout resource id.
   * Every variant tag of one layout resolves to the same id. Null and unknown tags give 0, which
   * Android never uses as a resource id, so callers can test for it.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // put stored every value as an R.layout int boxed to Integer, which is why this cast holds.
    // HashMap.get gives null for a tag it does not hold, and the ternary turns that null into 0.
    Integer tmpVal = (Integer) LayoutTagMap.layoutIdsByTag.get(tag);
    return tmpVal != null ? tmpVal : 0;
  }

  /**
   * Translates a binding-variable id into its name through DataBindingVariables. What comes back for an
   * unknown id is decided by that table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) DataBindingVariables.variableNames.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers that cover layouts outside this module. The capacity of 22 equals the
   * number of adds. A new list and new mapper instances are built on every call, and this class
   * keeps no reference to any of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    // The base adapters mapper comes from the data binding library itself and goes first. The
    // module mappers follow in the order of their package names.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.application_tools.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_settings.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.language.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.master_detail.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.onboarding_tour.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    // The caller receives a fresh ArrayList, so changing it does not affect later calls.
    return result;
  }
}
