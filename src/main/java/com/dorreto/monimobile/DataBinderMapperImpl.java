/*
 * Maps this app's layout resources to their data binding classes, and maps names and ids back the
 * other way, using three static tables and one switch. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout
 * id into a small local constant. getDataBinder switches on that constant, then compares the root
 * view's tag string to choose between the portrait and landscape binding class. getLayoutId works
 * in reverse, from a tag string to an R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric variable id into its name through InnerBrLookup. All tables
 * are filled in static initializers and only read afterwards. collectDependencies supplies one
 * further mapper from the androidx base adapters library.
 */
package com.dorreto.monimobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.databinding.ActivationsRecyclerItemBindingImpl;
import com.dorreto.monimobile.databinding.ActivityMainBindingImpl;
import com.dorreto.monimobile.databinding.BankslipsItemBindingImpl;
import com.dorreto.monimobile.databinding.BluetoothDeviceItemBindingImpl;
import com.dorreto.monimobile.databinding.CameraBindingImpl;
import com.dorreto.monimobile.databinding.DigitalKeysActivationRecyclerItemBindingImpl;
import com.dorreto.monimobile.databinding.DrawerServiceOrderFilterBindingImpl;
import com.dorreto.monimobile.databinding.EventItemBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogCameraHighlightBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogCameraHighlightBindingLandImpl;
import com.dorreto.monimobile.databinding.FragmentDialogEventPermissionExplanationBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogGalleryBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogPartitionDescriptionBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogSelectorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogSelectorBindingLandImpl;
import com.dorreto.monimobile.databinding.FragmentDialogServiceOrderAuthorizationBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogServiceOrderPendingExecutionReasonSelectorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogSharelogsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogSurveyCustomerBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogSurveyEventsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiaboutBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiaccessRuleEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiaccessRuleViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiaccessRulesBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiactivationsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUialarmsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUialarmsBindingLandImpl;
import com.dorreto.monimobile.databinding.FragmentUialarmsPartitionsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUibackendAddressBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUibackendAddressEditorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUibackendAddressViewerBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUibankslipsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUibluetoothDevicesBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUibluetoothDevicesEditorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUibluetoothDevicesViewerBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicadastreEditorWithStepsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicadastreStepPhotoBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicadastreViewerWithStepsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasBindingLandImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout1x1BindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout1x1BindingLandImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout2x2BindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout2x2BindingLandImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout3x3BindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout3x3BindingLandImpl;
import com.dorreto.monimobile.databinding.FragmentUichangePasswordBaseBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUichangePasswordChangedBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUichangePasswordCurrentBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUichangePasswordNewBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUidigitalKeysBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUidwellerEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUidwellerViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUidwellersBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUieventCountdownDialogBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUieventOrganizationBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUieventsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUigalleryImageBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiguestEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiguestViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiguestsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUihomeBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiloginBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimainDataEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimainDataViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageArmDisarmBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageBaseBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageChipNewMessagesBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageEditorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageEventBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageFilterBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessagePhotosBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageServiceOrderAuthorizationBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageSurveyBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageTestModeBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageTextBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageUserMessageBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessagesBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimigrationBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimyProfileBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUipartiesBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUipartyEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUipartyViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiqrcodeBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiqrcodeCurrentBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiqrcodeExpandedBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiqrcodeHistoryBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiqrcodeSettingsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUirealtyBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderApprovalBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderBaseBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderCameraBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderCustomerBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderDetailsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderExecutionBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderExecutionEditorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoBaseBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoBaseBindingLandImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoEditorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoGalleryBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoMainBindingLandImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoViewerBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoWaitBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderProblemBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderSignatureBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderSignatureEditorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderSignatureSelectBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderTestsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderViewBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrdersBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrdersFilterBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceProviderEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceProviderViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceProvidersBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisettingsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisettingsBluetoothDevicesBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisettingsCentralPickerColorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisettingsMessagesBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisettingsSendCoordinatesBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisurveyCameraBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisurveyConclusionBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisurveyPhotosBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisurveyPhotosViewerBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisurveysBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisurveysViewerBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiticketEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiticketViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiticketsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUivehicleEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUivehicleViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUivehiclesBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUivisitorEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUivisitorViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUivisitorsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiztraxPrototypeBindingImpl;
import com.dorreto.monimobile.databinding.MigrationItemBindingImpl;
import com.dorreto.monimobile.databinding.ServiceOrderCustomerPhoneItemBindingImpl;
import com.dorreto.monimobile.databinding.ServiceOrderFilterSelectorItemBindingImpl;
import com.dorreto.monimobile.databinding.ServiceOrderFilterSelectorItemTitleBindingImpl;
import com.dorreto.monimobile.databinding.ServiceOrderHeaderApprovalBindingImpl;
import com.dorreto.monimobile.databinding.ServiceOrderItemApprovalBindingImpl;
import com.dorreto.monimobile.databinding.ServiceOrderItemBindingImpl;
import com.dorreto.monimobile.databinding.ServiceOrderPhotoViewerItemBindingImpl;
import com.dorreto.monimobile.databinding.ServiceOrderPhotoWaitItemBindingImpl;
import com.dorreto.monimobile.databinding.SurveyPhotoViewerItemBindingImpl;
import com.dorreto.monimobile.databinding.TopBarBindingImpl;
import com.dorreto.monimobile.databinding.WidgetHomeActivationCardBindingImpl;
import com.dorreto.monimobile.databinding.WidgetHomeActivationPageBindingImpl;
import com.dorreto.monimobile.databinding.WidgetHomeCamerasPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override answers purely from the static tables and the switch below, and the class
 * declares no instance fields. Any two instances therefore behave identically, and creating one
 * costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 143, and 0 is never used. SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as "not one of these layouts". Each value must
   * also be distinct, because all of them are case labels in one switch and Java rejects duplicate
   * labels at compile time.
   */
  private static final int LAYOUT_ACTIVATIONSRECYCLERITEM = 1;

  /**
   * These numbers only need to be distinct, positive and in step with the case labels. Renumbering
   * one constant is harmless as long as nothing else depends on the old value, because the lookup
   * table and the switch both refer to the name.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_BANKSLIPSITEM = 3;

  private static final int LAYOUT_BLUETOOTHDEVICEITEM = 4;

  private static final int LAYOUT_CAMERA = 5;

  private static final int LAYOUT_DIGITALKEYSACTIVATIONRECYCLERITEM = 6;

  private static final int LAYOUT_DRAWERSERVICEORDERFILTER = 7;

  private static final int LAYOUT_EVENTITEM = 8;

  /**
   * One constant covers both the portrait and the landscape file of this layout, since both share
   * one R.layout id. getDataBinder decides between FragmentDialogCameraHighlightBindingImpl and
   * its Land variant from the view tag alone.
   */
  private static final int LAYOUT_FRAGMENTDIALOGCAMERAHIGHLIGHT = 9;

  private static final int LAYOUT_FRAGMENTDIALOGEVENTPERMISSIONEXPLANATION = 10;

  private static final int LAYOUT_FRAGMENTDIALOGGALLERY = 11;

  private static final int LAYOUT_FRAGMENTDIALOGPARTITIONDESCRIPTION = 12;

  /**
   * Like the camera highlight dialog, this layout has a landscape file. A single local id 13
   * serves both, and the tag check in its case picks the class.
   */
  private static final int LAYOUT_FRAGMENTDIALOGSELECTOR = 13;

  private static final int LAYOUT_FRAGMENTDIALOGSERVICEORDERAUTHORIZATION = 14;

  private static final int LAYOUT_FRAGMENTDIALOGSERVICEORDERPENDINGEXECUTIONREASONSELECTOR = 15;

  private static final int LAYOUT_FRAGMENTDIALOGSHARELOGS = 16;

  private static final int LAYOUT_FRAGMENTDIALOGSURVEYCUSTOMER = 17;

  private static final int LAYOUT_FRAGMENTDIALOGSURVEYEVENTS = 18;

  private static final int LAYOUT_FRAGMENTUIABOUT = 19;

  private static final int LAYOUT_FRAGMENTUIACCESSRULEEDITORSTEPMAIN = 20;

  /**
   * Declared in name order but numbered 22, one above the viewer constant declared next. The
   * numbers follow the layout file names, and fragment_uiaccess_rule_viewer_step_main sorts before
   * fragment_uiaccess_rules because '_' comes before 's'. Declaration order plays no part in the
   * lookup.
   */
  private static final int LAYOUT_FRAGMENTUIACCESSRULES = 22;

  /**
   * Holds 21 even though it is declared after the value 22. Swapping the two values would still
   * work, provided the case labels keep using the names, as they do here.
   */
  private static final int LAYOUT_FRAGMENTUIACCESSRULEVIEWERSTEPMAIN = 21;

  private static final int LAYOUT_FRAGMENTUIACTIVATIONS = 23;

  /**
   * Local id 24 covers both fragment_uialarms files, the portrait one and the landscape one.
   */
  private static final int LAYOUT_FRAGMENTUIALARMS = 24;

  private static final int LAYOUT_FRAGMENTUIALARMSPARTITIONS = 25;

  private static final int LAYOUT_FRAGMENTUIBACKENDADDRESS = 26;

  private static final int LAYOUT_FRAGMENTUIBACKENDADDRESSEDITOR = 27;

  private static final int LAYOUT_FRAGMENTUIBACKENDADDRESSVIEWER = 28;

  private static final int LAYOUT_FRAGMENTUIBANKSLIPS = 29;

  private static final int LAYOUT_FRAGMENTUIBLUETOOTHDEVICES = 30;

  private static final int LAYOUT_FRAGMENTUIBLUETOOTHDEVICESEDITOR = 31;

  private static final int LAYOUT_FRAGMENTUIBLUETOOTHDEVICESVIEWER = 32;

  private static final int LAYOUT_FRAGMENTUICADASTREEDITORWITHSTEPS = 33;

  private static final int LAYOUT_FRAGMENTUICADASTRESTEPPHOTO = 34;

  private static final int LAYOUT_FRAGMENTUICADASTREVIEWERWITHSTEPS = 35;

  /**
   * Local id 36 covers both the portrait and the landscape tag of fragment_uicameras.
   */
  private static final int LAYOUT_FRAGMENTUICAMERAS = 36;

  /**
   * Each of the three camera grid layouts, 1x1, 2x2 and 3x3 (ids 37 to 39), has both a portrait
   * and a landscape binding class behind its single local id.
   */
  private static final int LAYOUT_FRAGMENTUICAMERASLAYOUT1X1 = 37;

  private static final int LAYOUT_FRAGMENTUICAMERASLAYOUT2X2 = 38;

  private static final int LAYOUT_FRAGMENTUICAMERASLAYOUT3X3 = 39;

  private static final int LAYOUT_FRAGMENTUICHANGEPASSWORDBASE = 40;

  private static final int LAYOUT_FRAGMENTUICHANGEPASSWORDCHANGED = 41;

  private static final int LAYOUT_FRAGMENTUICHANGEPASSWORDCURRENT = 42;

  private static final int LAYOUT_FRAGMENTUICHANGEPASSWORDNEW = 43;

  private static final int LAYOUT_FRAGMENTUIDIGITALKEYS = 44;

  private static final int LAYOUT_FRAGMENTUIDWELLEREDITORSTEPMAIN = 45;

  /**
   * Numbered 47, after the viewer constant (46) declared below. This is the same '_' before 's'
   * ordering of file names as with the access rule layouts: fragment_uidweller_viewer_step_main
   * comes before fragment_uidwellers.
   */
  private static final int LAYOUT_FRAGMENTUIDWELLERS = 47;

  private static final int LAYOUT_FRAGMENTUIDWELLERVIEWERSTEPMAIN = 46;

  private static final int LAYOUT_FRAGMENTUIEVENTCOUNTDOWNDIALOG = 48;

  private static final int LAYOUT_FRAGMENTUIEVENTORGANIZATION = 49;

  private static final int LAYOUT_FRAGMENTUIEVENTS = 50;

  private static final int LAYOUT_FRAGMENTUIGALLERYIMAGE = 51;

  private static final int LAYOUT_FRAGMENTUIGUESTEDITORSTEPMAIN = 52;

  /**
   * Numbered 54, one above the guest viewer constant (53) declared next, again following the file
   * name order rather than the declaration order.
   */
  private static final int LAYOUT_FRAGMENTUIGUESTS = 54;

  private static final int LAYOUT_FRAGMENTUIGUESTVIEWERSTEPMAIN = 53;

  private static final int LAYOUT_FRAGMENTUIHOME = 55;

  private static final int LAYOUT_FRAGMENTUILOGIN = 56;

  private static final int LAYOUT_FRAGMENTUIMAINDATAEDITORSTEPMAIN = 57;

  private static final int LAYOUT_FRAGMENTUIMAINDATAVIEWERSTEPMAIN = 58;

  private static final int LAYOUT_FRAGMENTUIMESSAGEARMDISARM = 59;

  private static final int LAYOUT_FRAGMENTUIMESSAGEBASE = 60;

  private static final int LAYOUT_FRAGMENTUIMESSAGECHIPNEWMESSAGES = 61;

  private static final int LAYOUT_FRAGMENTUIMESSAGEEDITOR = 62;

  private static final int LAYOUT_FRAGMENTUIMESSAGEEVENT = 63;

  private static final int LAYOUT_FRAGMENTUIMESSAGEFILTER = 64;

  private static final int LAYOUT_FRAGMENTUIMESSAGEPHOTOS = 65;

  private static final int LAYOUT_FRAGMENTUIMESSAGESERVICEORDERAUTHORIZATION = 66;

  private static final int LAYOUT_FRAGMENTUIMESSAGESURVEY = 67;

  private static final int LAYOUT_FRAGMENTUIMESSAGETESTMODE = 68;

  private static final int LAYOUT_FRAGMENTUIMESSAGETEXT = 69;

  private static final int LAYOUT_FRAGMENTUIMESSAGEUSERMESSAGE = 70;

  private static final int LAYOUT_FRAGMENTUIMESSAGES = 71;

  private static final int LAYOUT_FRAGMENTUIMIGRATION = 72;

  private static final int LAYOUT_FRAGMENTUIMYPROFILE = 73;

  private static final int LAYOUT_FRAGMENTUIPARTIES = 74;

  private static final int LAYOUT_FRAGMENTUIPARTYEDITORSTEPMAIN = 75;

  private static final int LAYOUT_FRAGMENTUIPARTYVIEWERSTEPMAIN = 76;

  private static final int LAYOUT_FRAGMENTUIQRCODE = 77;

  private static final int LAYOUT_FRAGMENTUIQRCODECURRENT = 78;

  private static final int LAYOUT_FRAGMENTUIQRCODEEXPANDED = 79;

  private static final int LAYOUT_FRAGMENTUIQRCODEHISTORY = 80;

  private static final int LAYOUT_FRAGMENTUIQRCODESETTINGS = 81;

  private static final int LAYOUT_FRAGMENTUIREALTY = 82;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERAPPROVAL = 83;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERBASE = 84;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERCAMERA = 85;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERCUSTOMER = 86;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERDETAILS = 87;

  private static final int LAYOUT_FRAGMENTUISERVICEORDEREXECUTION = 88;

  private static final int LAYOUT_FRAGMENTUISERVICEORDEREXECUTIONEDITOR = 89;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERMAIN = 90;

  /**
   * Local id 91 serves both the portrait and the landscape files of the service order photo base
   * layout.
   */
  private static final int LAYOUT_FRAGMENTUISERVICEORDERPHOTOBASE = 91;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERPHOTOEDITOR = 92;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERPHOTOGALLERY = 93;

  /**
   * Local id 94 likewise serves two tag strings, one for portrait and one for landscape.
   */
  private static final int LAYOUT_FRAGMENTUISERVICEORDERPHOTOMAIN = 94;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERPHOTOVIEWER = 95;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERPHOTOWAIT = 96;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERPROBLEM = 97;

  /**
   * Numbered 103 and 104 for the orders list and its filter, while the signature, tests and view
   * constants declared after them take 98 to 102. Every fragment_uiservice_order_* name sorts
   * before fragment_uiservice_orders because '_' precedes 's'.
   */
  private static final int LAYOUT_FRAGMENTUISERVICEORDERS = 103;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERSFILTER = 104;

  /**
   * Value 98 continues straight on from LAYOUT_FRAGMENTUISERVICEORDERPROBLEM (97), so the
   * numbering has no gap even though the declarations are out of sequence.
   */
  private static final int LAYOUT_FRAGMENTUISERVICEORDERSIGNATURE = 98;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERSIGNATUREEDITOR = 99;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERSIGNATURESELECT = 100;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERTESTS = 101;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERVIEW = 102;

  private static final int LAYOUT_FRAGMENTUISERVICEPROVIDEREDITORSTEPMAIN = 105;

  /**
   * Numbered 107, after the provider viewer constant (106) declared below, for the same
   * name-ordering reason as the other list and step pairs.
   */
  private static final int LAYOUT_FRAGMENTUISERVICEPROVIDERS = 107;

  private static final int LAYOUT_FRAGMENTUISERVICEPROVIDERVIEWERSTEPMAIN = 106;

  private static final int LAYOUT_FRAGMENTUISETTINGS = 108;

  private static final int LAYOUT_FRAGMENTUISETTINGSBLUETOOTHDEVICES = 109;

  private static final int LAYOUT_FRAGMENTUISETTINGSCENTRALPICKERCOLOR = 110;

  private static final int LAYOUT_FRAGMENTUISETTINGSMESSAGES = 111;

  private static final int LAYOUT_FRAGMENTUISETTINGSSENDCOORDINATES = 112;

  private static final int LAYOUT_FRAGMENTUISURVEYCAMERA = 113;

  private static final int LAYOUT_FRAGMENTUISURVEYCONCLUSION = 114;

  private static final int LAYOUT_FRAGMENTUISURVEYPHOTOS = 115;

  private static final int LAYOUT_FRAGMENTUISURVEYPHOTOSVIEWER = 116;

  private static final int LAYOUT_FRAGMENTUISURVEYS = 117;

  private static final int LAYOUT_FRAGMENTUISURVEYSVIEWER = 118;

  private static final int LAYOUT_FRAGMENTUITICKETEDITORSTEPMAIN = 119;

  /**
   * Numbered 121, one above the ticket viewer constant (120) that follows. The editor, viewer and
   * list layouts for tickets, vehicles and visitors each follow this pattern.
   */
  private static final int LAYOUT_FRAGMENTUITICKETS = 121;

  private static final int LAYOUT_FRAGMENTUITICKETVIEWERSTEPMAIN = 120;

  private static final int LAYOUT_FRAGMENTUIVEHICLEEDITORSTEPMAIN = 122;

  /**
   * Value 124 for the vehicle list and 123 for the vehicle viewer, again in file name order.
   */
  private static final int LAYOUT_FRAGMENTUIVEHICLES = 124;

  private static final int LAYOUT_FRAGMENTUIVEHICLEVIEWERSTEPMAIN = 123;

  private static final int LAYOUT_FRAGMENTUIVISITOREDITORSTEPMAIN = 125;

  /**
   * Value 127 for the visitor list, above 126 for the visitor viewer.
   */
  private static final int LAYOUT_FRAGMENTUIVISITORS = 127;

  private static final int LAYOUT_FRAGMENTUIVISITORVIEWERSTEPMAIN = 126;

  private static final int LAYOUT_FRAGMENTUIZTRAXPROTOTYPE = 128;

  private static final int LAYOUT_MIGRATIONITEM = 129;

  private static final int LAYOUT_SERVICEORDERCUSTOMERPHONEITEM = 130;

  private static final int LAYOUT_SERVICEORDERFILTERSELECTORITEM = 131;

  private static final int LAYOUT_SERVICEORDERFILTERSELECTORITEMTITLE = 132;

  private static final int LAYOUT_SERVICEORDERHEADERAPPROVAL = 133;

  private static final int LAYOUT_SERVICEORDERITEM = 134;

  private static final int LAYOUT_SERVICEORDERITEMAPPROVAL = 135;

  private static final int LAYOUT_SERVICEORDERPHOTOVIEWERITEM = 136;

  private static final int LAYOUT_SERVICEORDERPHOTOWAITITEM = 137;

  private static final int LAYOUT_SURVEYPHOTOVIEWERITEM = 138;

  private static final int LAYOUT_TOPBAR = 139;

  private static final int LAYOUT_WIDGETHOMEACTIVATIONCARD = 140;

  private static final int LAYOUT_WIDGETHOMEACTIVATIONPAGE = 141;

  /**
   * The last constant in name order, 142. The number of mapped layouts is the highest constant,
   * because the values run from 1 without gaps.
   */
  private static final int LAYOUT_WIDGETHOMECAMERASPAGE = 142;

  /**
   * Value 143 falls outside the name ordering: so_prevision_spinner_item would sort before
   * survey_photo_viewer_item, yet it takes the highest number. Its put, its case and its tag entry
   * also come last in each table. Only distinctness matters, so its position has no effect on
   * lookups.
   */
  private static final int LAYOUT_SOPREVISIONSPINNERITEM = 143;

  /**
   * Capacity 143 matches the number of put calls below, one per local constant. Keys are R.layout
   * resource ids and values are the constants above. A second put with an equal key would replace
   * the first, so each layout appears once here. Portrait and landscape files share one key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(143);

  static {
    // Runs once, during class initialization. The JVM finishes this before any static method or
    // instance of the class can run, so getDataBinder always sees the full table. Worked example:
    // R.layout.activations_recycler_item goes in with value 1, and a later get on that id returns
    // 1 and selects the LAYOUT_ACTIVATIONSRECYCLERITEM case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activations_recycler_item, LAYOUT_ACTIVATIONSRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bankslips_item, LAYOUT_BANKSLIPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bluetooth_device_item, LAYOUT_BLUETOOTHDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera, LAYOUT_CAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digital_keys_activation_recycler_item, LAYOUT_DIGITALKEYSACTIVATIONRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_service_order_filter, LAYOUT_DRAWERSERVICEORDERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_item, LAYOUT_EVENTITEM);
    // Only one entry is needed even though this layout has a landscape variant. Both files compile
    // to the same R.layout.fragment_dialog_camera_highlight, and the portrait and landscape choice
    // is made later from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_camera_highlight, LAYOUT_FRAGMENTDIALOGCAMERAHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_event_permission_explanation, LAYOUT_FRAGMENTDIALOGEVENTPERMISSIONEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_gallery, LAYOUT_FRAGMENTDIALOGGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_partition_description, LAYOUT_FRAGMENTDIALOGPARTITIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_selector, LAYOUT_FRAGMENTDIALOGSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_service_order_authorization, LAYOUT_FRAGMENTDIALOGSERVICEORDERAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_service_order_pending_execution_reason_selector, LAYOUT_FRAGMENTDIALOGSERVICEORDERPENDINGEXECUTIONREASONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_sharelogs, LAYOUT_FRAGMENTDIALOGSHARELOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_survey_customer, LAYOUT_FRAGMENTDIALOGSURVEYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_survey_events, LAYOUT_FRAGMENTDIALOGSURVEYEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiabout, LAYOUT_FRAGMENTUIABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiaccess_rule_editor_step_main, LAYOUT_FRAGMENTUIACCESSRULEEDITORSTEPMAIN);
    // Entered before fragment_uiaccess_rules, matching its value 21 against 22, although the two
    // constants are declared the other way round. The order of puts has no effect on what get
    // returns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiaccess_rule_viewer_step_main, LAYOUT_FRAGMENTUIACCESSRULEVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiaccess_rules, LAYOUT_FRAGMENTUIACCESSRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiactivations, LAYOUT_FRAGMENTUIACTIVATIONS);
    // A single put for fragment_uialarms covers both of its tag strings. The switch case for value
    // 24 then accepts "layout/" or "layout-land/".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uialarms, LAYOUT_FRAGMENTUIALARMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uialarms_partitions, LAYOUT_FRAGMENTUIALARMSPARTITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uibackend_address, LAYOUT_FRAGMENTUIBACKENDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uibackend_address_editor, LAYOUT_FRAGMENTUIBACKENDADDRESSEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uibackend_address_viewer, LAYOUT_FRAGMENTUIBACKENDADDRESSVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uibankslips, LAYOUT_FRAGMENTUIBANKSLIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uibluetooth_devices, LAYOUT_FRAGMENTUIBLUETOOTHDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uibluetooth_devices_editor, LAYOUT_FRAGMENTUIBLUETOOTHDEVICESEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uibluetooth_devices_viewer, LAYOUT_FRAGMENTUIBLUETOOTHDEVICESVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicadastre_editor_with_steps, LAYOUT_FRAGMENTUICADASTREEDITORWITHSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicadastre_step_photo, LAYOUT_FRAGMENTUICADASTRESTEPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicadastre_viewer_with_steps, LAYOUT_FRAGMENTUICADASTREVIEWERWITHSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicameras, LAYOUT_FRAGMENTUICAMERAS);
    // Each camera grid layout needs only this one put. Its two binding classes are told apart by
    // the tag, not by the id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicameras_layout_1x1, LAYOUT_FRAGMENTUICAMERASLAYOUT1X1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicameras_layout_2x2, LAYOUT_FRAGMENTUICAMERASLAYOUT2X2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicameras_layout_3x3, LAYOUT_FRAGMENTUICAMERASLAYOUT3X3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uichange_password_base, LAYOUT_FRAGMENTUICHANGEPASSWORDBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uichange_password_changed, LAYOUT_FRAGMENTUICHANGEPASSWORDCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uichange_password_current, LAYOUT_FRAGMENTUICHANGEPASSWORDCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uichange_password_new, LAYOUT_FRAGMENTUICHANGEPASSWORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uidigital_keys, LAYOUT_FRAGMENTUIDIGITALKEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uidweller_editor_step_main, LAYOUT_FRAGMENTUIDWELLEREDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uidweller_viewer_step_main, LAYOUT_FRAGMENTUIDWELLERVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uidwellers, LAYOUT_FRAGMENTUIDWELLERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uievent_countdown_dialog, LAYOUT_FRAGMENTUIEVENTCOUNTDOWNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uievent_organization, LAYOUT_FRAGMENTUIEVENTORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uievents, LAYOUT_FRAGMENTUIEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uigallery_image, LAYOUT_FRAGMENTUIGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiguest_editor_step_main, LAYOUT_FRAGMENTUIGUESTEDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiguest_viewer_step_main, LAYOUT_FRAGMENTUIGUESTVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiguests, LAYOUT_FRAGMENTUIGUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uihome, LAYOUT_FRAGMENTUIHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uilogin, LAYOUT_FRAGMENTUILOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimain_data_editor_step_main, LAYOUT_FRAGMENTUIMAINDATAEDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimain_data_viewer_step_main, LAYOUT_FRAGMENTUIMAINDATAVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_arm_disarm, LAYOUT_FRAGMENTUIMESSAGEARMDISARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_base, LAYOUT_FRAGMENTUIMESSAGEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_chip_new_messages, LAYOUT_FRAGMENTUIMESSAGECHIPNEWMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_editor, LAYOUT_FRAGMENTUIMESSAGEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_event, LAYOUT_FRAGMENTUIMESSAGEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_filter, LAYOUT_FRAGMENTUIMESSAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_photos, LAYOUT_FRAGMENTUIMESSAGEPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_service_order_authorization, LAYOUT_FRAGMENTUIMESSAGESERVICEORDERAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_survey, LAYOUT_FRAGMENTUIMESSAGESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_test_mode, LAYOUT_FRAGMENTUIMESSAGETESTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_text, LAYOUT_FRAGMENTUIMESSAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_user_message, LAYOUT_FRAGMENTUIMESSAGEUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessages, LAYOUT_FRAGMENTUIMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimigration, LAYOUT_FRAGMENTUIMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimy_profile, LAYOUT_FRAGMENTUIMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiparties, LAYOUT_FRAGMENTUIPARTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiparty_editor_step_main, LAYOUT_FRAGMENTUIPARTYEDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiparty_viewer_step_main, LAYOUT_FRAGMENTUIPARTYVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiqrcode, LAYOUT_FRAGMENTUIQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiqrcode_current, LAYOUT_FRAGMENTUIQRCODECURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiqrcode_expanded, LAYOUT_FRAGMENTUIQRCODEEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiqrcode_history, LAYOUT_FRAGMENTUIQRCODEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiqrcode_settings, LAYOUT_FRAGMENTUIQRCODESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uirealty, LAYOUT_FRAGMENTUIREALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_approval, LAYOUT_FRAGMENTUISERVICEORDERAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_base, LAYOUT_FRAGMENTUISERVICEORDERBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_camera, LAYOUT_FRAGMENTUISERVICEORDERCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_customer, LAYOUT_FRAGMENTUISERVICEORDERCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_details, LAYOUT_FRAGMENTUISERVICEORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_execution, LAYOUT_FRAGMENTUISERVICEORDEREXECUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_execution_editor, LAYOUT_FRAGMENTUISERVICEORDEREXECUTIONEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_main, LAYOUT_FRAGMENTUISERVICEORDERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_photo_base, LAYOUT_FRAGMENTUISERVICEORDERPHOTOBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_photo_editor, LAYOUT_FRAGMENTUISERVICEORDERPHOTOEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_photo_gallery, LAYOUT_FRAGMENTUISERVICEORDERPHOTOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_photo_main, LAYOUT_FRAGMENTUISERVICEORDERPHOTOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_photo_viewer, LAYOUT_FRAGMENTUISERVICEORDERPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_photo_wait, LAYOUT_FRAGMENTUISERVICEORDERPHOTOWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_problem, LAYOUT_FRAGMENTUISERVICEORDERPROBLEM);
    // The signature layouts come here, after the problem layout, and the orders list comes after
    // the view layout. This matches the numbers 98 to 104 rather than the order in which the
    // constants are declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_signature, LAYOUT_FRAGMENTUISERVICEORDERSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_signature_editor, LAYOUT_FRAGMENTUISERVICEORDERSIGNATUREEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_signature_select, LAYOUT_FRAGMENTUISERVICEORDERSIGNATURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_tests, LAYOUT_FRAGMENTUISERVICEORDERTESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_view, LAYOUT_FRAGMENTUISERVICEORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_orders, LAYOUT_FRAGMENTUISERVICEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_orders_filter, LAYOUT_FRAGMENTUISERVICEORDERSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_provider_editor_step_main, LAYOUT_FRAGMENTUISERVICEPROVIDEREDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_provider_viewer_step_main, LAYOUT_FRAGMENTUISERVICEPROVIDERVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_providers, LAYOUT_FRAGMENTUISERVICEPROVIDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisettings, LAYOUT_FRAGMENTUISETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisettings_bluetooth_devices, LAYOUT_FRAGMENTUISETTINGSBLUETOOTHDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisettings_central_picker_color, LAYOUT_FRAGMENTUISETTINGSCENTRALPICKERCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisettings_messages, LAYOUT_FRAGMENTUISETTINGSMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisettings_send_coordinates, LAYOUT_FRAGMENTUISETTINGSSENDCOORDINATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisurvey_camera, LAYOUT_FRAGMENTUISURVEYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisurvey_conclusion, LAYOUT_FRAGMENTUISURVEYCONCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisurvey_photos, LAYOUT_FRAGMENTUISURVEYPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisurvey_photos_viewer, LAYOUT_FRAGMENTUISURVEYPHOTOSVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisurveys, LAYOUT_FRAGMENTUISURVEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisurveys_viewer, LAYOUT_FRAGMENTUISURVEYSVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiticket_editor_step_main, LAYOUT_FRAGMENTUITICKETEDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiticket_viewer_step_main, LAYOUT_FRAGMENTUITICKETVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uitickets, LAYOUT_FRAGMENTUITICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uivehicle_editor_step_main, LAYOUT_FRAGMENTUIVEHICLEEDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uivehicle_viewer_step_main, LAYOUT_FRAGMENTUIVEHICLEVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uivehicles, LAYOUT_FRAGMENTUIVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uivisitor_editor_step_main, LAYOUT_FRAGMENTUIVISITOREDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uivisitor_viewer_step_main, LAYOUT_FRAGMENTUIVISITORVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uivisitors, LAYOUT_FRAGMENTUIVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiztrax_prototype, LAYOUT_FRAGMENTUIZTRAXPROTOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.migration_item, LAYOUT_MIGRATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_customer_phone_item, LAYOUT_SERVICEORDERCUSTOMERPHONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_filter_selector_item, LAYOUT_SERVICEORDERFILTERSELECTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_filter_selector_item_title, LAYOUT_SERVICEORDERFILTERSELECTORITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_header_approval, LAYOUT_SERVICEORDERHEADERAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_item, LAYOUT_SERVICEORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_item_approval, LAYOUT_SERVICEORDERITEMAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_photo_viewer_item, LAYOUT_SERVICEORDERPHOTOVIEWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_photo_wait_item, LAYOUT_SERVICEORDERPHOTOWAITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_photo_viewer_item, LAYOUT_SURVEYPHOTOVIEWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar, LAYOUT_TOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_activation_card, LAYOUT_WIDGETHOMEACTIVATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_activation_page, LAYOUT_WIDGETHOMEACTIVATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_cameras_page, LAYOUT_WIDGETHOMECAMERASPAGE);
    // Appended after the widget layouts with value 143, outside the name ordering that the entries
    // above follow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.so_prevision_spinner_item, LAYOUT_SOPREVISIONSPINNERITEM);
  }

  /**
   * Builds the binding object for a single inflated root view. The layout id selects a case, and
   * the view's tag must then exactly equal one of the strings listed for that layout. A match
   * constructs the corresponding Impl class from the given component and view. An unknown layout
   * id returns null. A known id with a null tag throws RuntimeException, and a known id with any
   * other non-matching tag throws IllegalArgumentException quoting the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. Any R.layout id that was never put above,
    // such as a layout without a binding class here, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The constants start at 1, so this test separates known layouts from the 0 default. An
    // unknown id skips the tag read and every case, and falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known. For an unknown id the view is never touched,
      // but for a known id a null view throws NullPointerException here.
      final Object tag = view.getTag();
      // Without this test, a null tag would still fail each literal.equals(tag) check and end in
      // the IllegalArgumentException. Checking first reports a missing tag separately, as a
      // RuntimeException with its own message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, so a local id without a case would leave the switch and reach
      // return null. Each case below ends in a return or a throw, so control never falls from one
      // case into the next.
      switch(localizedLayoutId) {
        // Worked example: layoutId R.layout.activations_recycler_item maps to 1 and lands here. A
        // view tagged "layout/activations_recycler_item_0" gets a new
        // ActivationsRecyclerItemBindingImpl. A view tagged "layout/event_item_0" ends in the
        // throw below.
        case  LAYOUT_ACTIVATIONSRECYCLERITEM: {
          // The literal is the receiver of equals, so the comparison is exact and case-sensitive,
          // and a null tag could not throw here even without the earlier check. The "_0" suffix is
          // part of the required value.
          if ("layout/activations_recycler_item_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached, so two calls with
            // the same view return two separate binding objects.
            return new ActivationsRecyclerItemBindingImpl(component, view);
          }
          // Concatenation calls toString on the tag, so any tag object is shown. For example, tag
          // "layout/camera_0" produces "The tag for activations_recycler_item is invalid.
          // Received: layout/camera_0".
          throw new IllegalArgumentException("The tag for activations_recycler_item is invalid. Received: " + tag);
        }
        // Reached for local id 2. The same pattern as above applies: one exact tag builds
        // ActivityMainBindingImpl, and every other tag throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKSLIPSITEM: {
          if ("layout/bankslips_item_0".equals(tag)) {
            return new BankslipsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bankslips_item is invalid. Received: " + tag);
        }
        // Reached for local id 4. A view inflated from a different layout still carries its own
        // tag, so a mismatch between layoutId and view ends in the throw here rather than in a
        // binding built over the wrong views.
        case  LAYOUT_BLUETOOTHDEVICEITEM: {
          if ("layout/bluetooth_device_item_0".equals(tag)) {
            return new BluetoothDeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bluetooth_device_item is invalid. Received: " + tag);
        }
        // Tags are compared as whole strings. "layout/camera_0" is accepted here, but
        // "layout/fragment_uicameras_0" is not, even though both contain "camera"; that one
        // belongs to case 36.
        case  LAYOUT_CAMERA: {
          if ("layout/camera_0".equals(tag)) {
            return new CameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera is invalid. Received: " + tag);
        }
        case  LAYOUT_DIGITALKEYSACTIVATIONRECYCLERITEM: {
          if ("layout/digital_keys_activation_recycler_item_0".equals(tag)) {
            return new DigitalKeysActivationRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for digital_keys_activation_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERSERVICEORDERFILTER: {
          if ("layout/drawer_service_order_filter_0".equals(tag)) {
            return new DrawerServiceOrderFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_service_order_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTITEM: {
          if ("layout/event_item_0".equals(tag)) {
            return new EventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_item is invalid. Received: " + tag);
        }
        // First case with two accepted tags, both under the one R.layout id.
        // "layout/fragment_dialog_camera_highlight_0" builds the portrait class, and
        // "layout-land/fragment_dialog_camera_highlight_0" builds
        // FragmentDialogCameraHighlightBindingLandImpl.
        case  LAYOUT_FRAGMENTDIALOGCAMERAHIGHLIGHT: {
          if ("layout/fragment_dialog_camera_highlight_0".equals(tag)) {
            return new FragmentDialogCameraHighlightBindingImpl(component, view);
          }
          // Android's "layout-land" qualifier marks the landscape file. Without this second test,
          // a landscape view would reach the throw despite having a valid layout.
          if ("layout-land/fragment_dialog_camera_highlight_0".equals(tag)) {
            return new FragmentDialogCameraHighlightBindingLandImpl(component, view);
          }
          // Only reached when the tag matches neither of the two strings, for example a tag from a
          // different layout.
          throw new IllegalArgumentException("The tag for fragment_dialog_camera_highlight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGEVENTPERMISSIONEXPLANATION: {
          if ("layout/fragment_dialog_event_permission_explanation_0".equals(tag)) {
            return new FragmentDialogEventPermissionExplanationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_event_permission_explanation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGGALLERY: {
          if ("layout/fragment_dialog_gallery_0".equals(tag)) {
            return new FragmentDialogGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGPARTITIONDESCRIPTION: {
          if ("layout/fragment_dialog_partition_description_0".equals(tag)) {
            return new FragmentDialogPartitionDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_partition_description is invalid. Received: " + tag);
        }
        // Here the landscape test comes first, the reverse of the camera highlight case. A tag can
        // equal at most one literal, so the order of the two tests never changes which class is
        // built.
        case  LAYOUT_FRAGMENTDIALOGSELECTOR: {
          if ("layout-land/fragment_dialog_selector_0".equals(tag)) {
            return new FragmentDialogSelectorBindingLandImpl(component, view);
          }
          // Portrait fallback for local id 13. "layout/fragment_dialog_selector_0" builds
          // FragmentDialogSelectorBindingImpl.
          if ("layout/fragment_dialog_selector_0".equals(tag)) {
            return new FragmentDialogSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSERVICEORDERAUTHORIZATION: {
          if ("layout/fragment_dialog_service_order_authorization_0".equals(tag)) {
            return new FragmentDialogServiceOrderAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_service_order_authorization is invalid. Received: " + tag);
        }
        // Reached for local id 15, the longest layout name. The literal must match the full file
        // name plus "_0" character for character.
        case  LAYOUT_FRAGMENTDIALOGSERVICEORDERPENDINGEXECUTIONREASONSELECTOR: {
          if ("layout/fragment_dialog_service_order_pending_execution_reason_selector_0".equals(tag)) {
            return new FragmentDialogServiceOrderPendingExecutionReasonSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_service_order_pending_execution_reason_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSHARELOGS: {
          if ("layout/fragment_dialog_sharelogs_0".equals(tag)) {
            return new FragmentDialogSharelogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_sharelogs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSURVEYCUSTOMER: {
          if ("layout/fragment_dialog_survey_customer_0".equals(tag)) {
            return new FragmentDialogSurveyCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_survey_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSURVEYEVENTS: {
          if ("layout/fragment_dialog_survey_events_0".equals(tag)) {
            return new FragmentDialogSurveyEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_survey_events is invalid. Received: " + tag);
        }
        // Reached for local id 19, the first fragment_ui layout in this switch. Like most cases,
        // it accepts exactly one tag.
        case  LAYOUT_FRAGMENTUIABOUT: {
          if ("layout/fragment_uiabout_0".equals(tag)) {
            return new FragmentUiaboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiabout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIACCESSRULEEDITORSTEPMAIN: {
          if ("layout/fragment_uiaccess_rule_editor_step_main_0".equals(tag)) {
            return new FragmentUiaccessRuleEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiaccess_rule_editor_step_main is invalid. Received: " + tag);
        }
        // The access rule viewer case (21) sits before the rules list case (22), as in the lookup
        // table. The order of cases in a switch does not affect which one runs.
        case  LAYOUT_FRAGMENTUIACCESSRULEVIEWERSTEPMAIN: {
          if ("layout/fragment_uiaccess_rule_viewer_step_main_0".equals(tag)) {
            return new FragmentUiaccessRuleViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiaccess_rule_viewer_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIACCESSRULES: {
          if ("layout/fragment_uiaccess_rules_0".equals(tag)) {
            return new FragmentUiaccessRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiaccess_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIACTIVATIONS: {
          if ("layout/fragment_uiactivations_0".equals(tag)) {
            return new FragmentUiactivationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiactivations is invalid. Received: " + tag);
        }
        // Local id 24 with two tags, landscape tested first. "layout-land/fragment_uialarms_0"
        // builds FragmentUialarmsBindingLandImpl, and "layout/fragment_uialarms_0" builds
        // FragmentUialarmsBindingImpl.
        case  LAYOUT_FRAGMENTUIALARMS: {
          if ("layout-land/fragment_uialarms_0".equals(tag)) {
            return new FragmentUialarmsBindingLandImpl(component, view);
          }
          if ("layout/fragment_uialarms_0".equals(tag)) {
            return new FragmentUialarmsBindingImpl(component, view);
          }
          // A tag such as "layout/fragment_uialarms_partitions_0" is rejected here. That layout
          // has its own id, 25, and its own case below.
          throw new IllegalArgumentException("The tag for fragment_uialarms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIALARMSPARTITIONS: {
          if ("layout/fragment_uialarms_partitions_0".equals(tag)) {
            return new FragmentUialarmsPartitionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uialarms_partitions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIBACKENDADDRESS: {
          if ("layout/fragment_uibackend_address_0".equals(tag)) {
            return new FragmentUibackendAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uibackend_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIBACKENDADDRESSEDITOR: {
          if ("layout/fragment_uibackend_address_editor_0".equals(tag)) {
            return new FragmentUibackendAddressEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uibackend_address_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIBACKENDADDRESSVIEWER: {
          if ("layout/fragment_uibackend_address_viewer_0".equals(tag)) {
            return new FragmentUibackendAddressViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uibackend_address_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIBANKSLIPS: {
          if ("layout/fragment_uibankslips_0".equals(tag)) {
            return new FragmentUibankslipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uibankslips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIBLUETOOTHDEVICES: {
          if ("layout/fragment_uibluetooth_devices_0".equals(tag)) {
            return new FragmentUibluetoothDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uibluetooth_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIBLUETOOTHDEVICESEDITOR: {
          if ("layout/fragment_uibluetooth_devices_editor_0".equals(tag)) {
            return new FragmentUibluetoothDevicesEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uibluetooth_devices_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIBLUETOOTHDEVICESVIEWER: {
          if ("layout/fragment_uibluetooth_devices_viewer_0".equals(tag)) {
            return new FragmentUibluetoothDevicesViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uibluetooth_devices_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICADASTREEDITORWITHSTEPS: {
          if ("layout/fragment_uicadastre_editor_with_steps_0".equals(tag)) {
            return new FragmentUicadastreEditorWithStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicadastre_editor_with_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICADASTRESTEPPHOTO: {
          if ("layout/fragment_uicadastre_step_photo_0".equals(tag)) {
            return new FragmentUicadastreStepPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicadastre_step_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICADASTREVIEWERWITHSTEPS: {
          if ("layout/fragment_uicadastre_viewer_with_steps_0".equals(tag)) {
            return new FragmentUicadastreViewerWithStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicadastre_viewer_with_steps is invalid. Received: " + tag);
        }
        // Local id 36. Portrait is tested first and landscape second. Either tag builds a binding,
        // and anything else throws.
        case  LAYOUT_FRAGMENTUICAMERAS: {
          if ("layout/fragment_uicameras_0".equals(tag)) {
            return new FragmentUicamerasBindingImpl(component, view);
          }
          if ("layout-land/fragment_uicameras_0".equals(tag)) {
            return new FragmentUicamerasBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicameras is invalid. Received: " + tag);
        }
        // The 1x1 grid tests landscape first, while the 3x3 grid below tests portrait first. As
        // with the other two-tag cases, the result is the same either way.
        case  LAYOUT_FRAGMENTUICAMERASLAYOUT1X1: {
          if ("layout-land/fragment_uicameras_layout_1x1_0".equals(tag)) {
            return new FragmentUicamerasLayout1x1BindingLandImpl(component, view);
          }
          if ("layout/fragment_uicameras_layout_1x1_0".equals(tag)) {
            return new FragmentUicamerasLayout1x1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicameras_layout_1x1 is invalid. Received: " + tag);
        }
        // Local id 38, the 2x2 grid, with two accepted tags and two binding classes.
        case  LAYOUT_FRAGMENTUICAMERASLAYOUT2X2: {
          if ("layout-land/fragment_uicameras_layout_2x2_0".equals(tag)) {
            return new FragmentUicamerasLayout2x2BindingLandImpl(component, view);
          }
          if ("layout/fragment_uicameras_layout_2x2_0".equals(tag)) {
            return new FragmentUicamerasLayout2x2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicameras_layout_2x2 is invalid. Received: " + tag);
        }
        // Local id 39, the 3x3 grid. "layout/fragment_uicameras_layout_3x3_0" gives the portrait
        // class, and the "layout-land/" form gives FragmentUicamerasLayout3x3BindingLandImpl.
        case  LAYOUT_FRAGMENTUICAMERASLAYOUT3X3: {
          if ("layout/fragment_uicameras_layout_3x3_0".equals(tag)) {
            return new FragmentUicamerasLayout3x3BindingImpl(component, view);
          }
          if ("layout-land/fragment_uicameras_layout_3x3_0".equals(tag)) {
            return new FragmentUicamerasLayout3x3BindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicameras_layout_3x3 is invalid. Received: " + tag);
        }
        // Local ids 40 to 43 belong to the four change password layouts. Each accepts only its own
        // single tag.
        case  LAYOUT_FRAGMENTUICHANGEPASSWORDBASE: {
          if ("layout/fragment_uichange_password_base_0".equals(tag)) {
            return new FragmentUichangePasswordBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uichange_password_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICHANGEPASSWORDCHANGED: {
          if ("layout/fragment_uichange_password_changed_0".equals(tag)) {
            return new FragmentUichangePasswordChangedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uichange_password_changed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICHANGEPASSWORDCURRENT: {
          if ("layout/fragment_uichange_password_current_0".equals(tag)) {
            return new FragmentUichangePasswordCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uichange_password_current is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICHANGEPASSWORDNEW: {
          if ("layout/fragment_uichange_password_new_0".equals(tag)) {
            return new FragmentUichangePasswordNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uichange_password_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIDIGITALKEYS: {
          if ("layout/fragment_uidigital_keys_0".equals(tag)) {
            return new FragmentUidigitalKeysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uidigital_keys is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIDWELLEREDITORSTEPMAIN: {
          if ("layout/fragment_uidweller_editor_step_main_0".equals(tag)) {
            return new FragmentUidwellerEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uidweller_editor_step_main is invalid. Received: " + tag);
        }
        // The dweller viewer case (46) comes before the dwellers list case (47), following the
        // file name order.
        case  LAYOUT_FRAGMENTUIDWELLERVIEWERSTEPMAIN: {
          if ("layout/fragment_uidweller_viewer_step_main_0".equals(tag)) {
            return new FragmentUidwellerViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uidweller_viewer_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIDWELLERS: {
          if ("layout/fragment_uidwellers_0".equals(tag)) {
            return new FragmentUidwellersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uidwellers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIEVENTCOUNTDOWNDIALOG: {
          if ("layout/fragment_uievent_countdown_dialog_0".equals(tag)) {
            return new FragmentUieventCountdownDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uievent_countdown_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIEVENTORGANIZATION: {
          if ("layout/fragment_uievent_organization_0".equals(tag)) {
            return new FragmentUieventOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uievent_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIEVENTS: {
          if ("layout/fragment_uievents_0".equals(tag)) {
            return new FragmentUieventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uievents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIGALLERYIMAGE: {
          if ("layout/fragment_uigallery_image_0".equals(tag)) {
            return new FragmentUigalleryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uigallery_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIGUESTEDITORSTEPMAIN: {
          if ("layout/fragment_uiguest_editor_step_main_0".equals(tag)) {
            return new FragmentUiguestEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiguest_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIGUESTVIEWERSTEPMAIN: {
          if ("layout/fragment_uiguest_viewer_step_main_0".equals(tag)) {
            return new FragmentUiguestViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiguest_viewer_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIGUESTS: {
          if ("layout/fragment_uiguests_0".equals(tag)) {
            return new FragmentUiguestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiguests is invalid. Received: " + tag);
        }
        // Reached for local id 55. The binding class is chosen only by the tag, so a root view
        // carrying this tag must have been inflated from fragment_uihome.
        case  LAYOUT_FRAGMENTUIHOME: {
          if ("layout/fragment_uihome_0".equals(tag)) {
            return new FragmentUihomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uihome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUILOGIN: {
          if ("layout/fragment_uilogin_0".equals(tag)) {
            return new FragmentUiloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uilogin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMAINDATAEDITORSTEPMAIN: {
          if ("layout/fragment_uimain_data_editor_step_main_0".equals(tag)) {
            return new FragmentUimainDataEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimain_data_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMAINDATAVIEWERSTEPMAIN: {
          if ("layout/fragment_uimain_data_viewer_step_main_0".equals(tag)) {
            return new FragmentUimainDataViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimain_data_viewer_step_main is invalid. Received: " + tag);
        }
        // Local ids 59 to 71 cover the message layouts, each with one tag and one binding class.
        case  LAYOUT_FRAGMENTUIMESSAGEARMDISARM: {
          if ("layout/fragment_uimessage_arm_disarm_0".equals(tag)) {
            return new FragmentUimessageArmDisarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_arm_disarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGEBASE: {
          if ("layout/fragment_uimessage_base_0".equals(tag)) {
            return new FragmentUimessageBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGECHIPNEWMESSAGES: {
          if ("layout/fragment_uimessage_chip_new_messages_0".equals(tag)) {
            return new FragmentUimessageChipNewMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_chip_new_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGEEDITOR: {
          if ("layout/fragment_uimessage_editor_0".equals(tag)) {
            return new FragmentUimessageEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGEEVENT: {
          if ("layout/fragment_uimessage_event_0".equals(tag)) {
            return new FragmentUimessageEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGEFILTER: {
          if ("layout/fragment_uimessage_filter_0".equals(tag)) {
            return new FragmentUimessageFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGEPHOTOS: {
          if ("layout/fragment_uimessage_photos_0".equals(tag)) {
            return new FragmentUimessagePhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGESERVICEORDERAUTHORIZATION: {
          if ("layout/fragment_uimessage_service_order_authorization_0".equals(tag)) {
            return new FragmentUimessageServiceOrderAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_service_order_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGESURVEY: {
          if ("layout/fragment_uimessage_survey_0".equals(tag)) {
            return new FragmentUimessageSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGETESTMODE: {
          if ("layout/fragment_uimessage_test_mode_0".equals(tag)) {
            return new FragmentUimessageTestModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_test_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGETEXT: {
          if ("layout/fragment_uimessage_text_0".equals(tag)) {
            return new FragmentUimessageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGEUSERMESSAGE: {
          if ("layout/fragment_uimessage_user_message_0".equals(tag)) {
            return new FragmentUimessageUserMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_user_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGES: {
          if ("layout/fragment_uimessages_0".equals(tag)) {
            return new FragmentUimessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMIGRATION: {
          if ("layout/fragment_uimigration_0".equals(tag)) {
            return new FragmentUimigrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimigration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMYPROFILE: {
          if ("layout/fragment_uimy_profile_0".equals(tag)) {
            return new FragmentUimyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimy_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIPARTIES: {
          if ("layout/fragment_uiparties_0".equals(tag)) {
            return new FragmentUipartiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiparties is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIPARTYEDITORSTEPMAIN: {
          if ("layout/fragment_uiparty_editor_step_main_0".equals(tag)) {
            return new FragmentUipartyEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiparty_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIPARTYVIEWERSTEPMAIN: {
          if ("layout/fragment_uiparty_viewer_step_main_0".equals(tag)) {
            return new FragmentUipartyViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiparty_viewer_step_main is invalid. Received: " + tag);
        }
        // Local ids 77 to 81 are the QR code layouts. None of them has a landscape variant, so
        // each case has a single test.
        case  LAYOUT_FRAGMENTUIQRCODE: {
          if ("layout/fragment_uiqrcode_0".equals(tag)) {
            return new FragmentUiqrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiqrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIQRCODECURRENT: {
          if ("layout/fragment_uiqrcode_current_0".equals(tag)) {
            return new FragmentUiqrcodeCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiqrcode_current is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIQRCODEEXPANDED: {
          if ("layout/fragment_uiqrcode_expanded_0".equals(tag)) {
            return new FragmentUiqrcodeExpandedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiqrcode_expanded is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIQRCODEHISTORY: {
          if ("layout/fragment_uiqrcode_history_0".equals(tag)) {
            return new FragmentUiqrcodeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiqrcode_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIQRCODESETTINGS: {
          if ("layout/fragment_uiqrcode_settings_0".equals(tag)) {
            return new FragmentUiqrcodeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiqrcode_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIREALTY: {
          if ("layout/fragment_uirealty_0".equals(tag)) {
            return new FragmentUirealtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uirealty is invalid. Received: " + tag);
        }
        // Reached for local id 83. The service order layouts that follow run from 83 up to 104 in
        // this switch.
        case  LAYOUT_FRAGMENTUISERVICEORDERAPPROVAL: {
          if ("layout/fragment_uiservice_order_approval_0".equals(tag)) {
            return new FragmentUiserviceOrderApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERBASE: {
          if ("layout/fragment_uiservice_order_base_0".equals(tag)) {
            return new FragmentUiserviceOrderBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERCAMERA: {
          if ("layout/fragment_uiservice_order_camera_0".equals(tag)) {
            return new FragmentUiserviceOrderCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERCUSTOMER: {
          if ("layout/fragment_uiservice_order_customer_0".equals(tag)) {
            return new FragmentUiserviceOrderCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERDETAILS: {
          if ("layout/fragment_uiservice_order_details_0".equals(tag)) {
            return new FragmentUiserviceOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDEREXECUTION: {
          if ("layout/fragment_uiservice_order_execution_0".equals(tag)) {
            return new FragmentUiserviceOrderExecutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_execution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDEREXECUTIONEDITOR: {
          if ("layout/fragment_uiservice_order_execution_editor_0".equals(tag)) {
            return new FragmentUiserviceOrderExecutionEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_execution_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERMAIN: {
          if ("layout/fragment_uiservice_order_main_0".equals(tag)) {
            return new FragmentUiserviceOrderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_main is invalid. Received: " + tag);
        }
        // Local id 91 with two tags, landscape tested first. Either
        // FragmentUiserviceOrderPhotoBaseBindingLandImpl or the portrait class is built.
        case  LAYOUT_FRAGMENTUISERVICEORDERPHOTOBASE: {
          if ("layout-land/fragment_uiservice_order_photo_base_0".equals(tag)) {
            return new FragmentUiserviceOrderPhotoBaseBindingLandImpl(component, view);
          }
          if ("layout/fragment_uiservice_order_photo_base_0".equals(tag)) {
            return new FragmentUiserviceOrderPhotoBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_photo_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERPHOTOEDITOR: {
          if ("layout/fragment_uiservice_order_photo_editor_0".equals(tag)) {
            return new FragmentUiserviceOrderPhotoEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_photo_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERPHOTOGALLERY: {
          if ("layout/fragment_uiservice_order_photo_gallery_0".equals(tag)) {
            return new FragmentUiserviceOrderPhotoGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_photo_gallery is invalid. Received: " + tag);
        }
        // Local id 94 tests portrait first, then landscape. These are the last two-tag cases in
        // the switch.
        case  LAYOUT_FRAGMENTUISERVICEORDERPHOTOMAIN: {
          if ("layout/fragment_uiservice_order_photo_main_0".equals(tag)) {
            return new FragmentUiserviceOrderPhotoMainBindingImpl(component, view);
          }
          if ("layout-land/fragment_uiservice_order_photo_main_0".equals(tag)) {
            return new FragmentUiserviceOrderPhotoMainBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_photo_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERPHOTOVIEWER: {
          if ("layout/fragment_uiservice_order_photo_viewer_0".equals(tag)) {
            return new FragmentUiserviceOrderPhotoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_photo_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERPHOTOWAIT: {
          if ("layout/fragment_uiservice_order_photo_wait_0".equals(tag)) {
            return new FragmentUiserviceOrderPhotoWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_photo_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERPROBLEM: {
          if ("layout/fragment_uiservice_order_problem_0".equals(tag)) {
            return new FragmentUiserviceOrderProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_problem is invalid. Received: " + tag);
        }
        // Local id 98. It follows the problem case (97) directly, so the switch order matches the
        // number order here even though the constant declarations do not.
        case  LAYOUT_FRAGMENTUISERVICEORDERSIGNATURE: {
          if ("layout/fragment_uiservice_order_signature_0".equals(tag)) {
            return new FragmentUiserviceOrderSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERSIGNATUREEDITOR: {
          if ("layout/fragment_uiservice_order_signature_editor_0".equals(tag)) {
            return new FragmentUiserviceOrderSignatureEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_signature_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERSIGNATURESELECT: {
          if ("layout/fragment_uiservice_order_signature_select_0".equals(tag)) {
            return new FragmentUiserviceOrderSignatureSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_signature_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERTESTS: {
          if ("layout/fragment_uiservice_order_tests_0".equals(tag)) {
            return new FragmentUiserviceOrderTestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_tests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERVIEW: {
          if ("layout/fragment_uiservice_order_view_0".equals(tag)) {
            return new FragmentUiserviceOrderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_view is invalid. Received: " + tag);
        }
        // Local id 103, the orders list. It comes after the view case (102) because
        // "fragment_uiservice_orders" sorts after every "fragment_uiservice_order_" name.
        case  LAYOUT_FRAGMENTUISERVICEORDERS: {
          if ("layout/fragment_uiservice_orders_0".equals(tag)) {
            return new FragmentUiserviceOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERSFILTER: {
          if ("layout/fragment_uiservice_orders_filter_0".equals(tag)) {
            return new FragmentUiserviceOrdersFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_orders_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEPROVIDEREDITORSTEPMAIN: {
          if ("layout/fragment_uiservice_provider_editor_step_main_0".equals(tag)) {
            return new FragmentUiserviceProviderEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_provider_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEPROVIDERVIEWERSTEPMAIN: {
          if ("layout/fragment_uiservice_provider_viewer_step_main_0".equals(tag)) {
            return new FragmentUiserviceProviderViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_provider_viewer_step_main is invalid. Received: " + tag);
        }
        // Local id 107. The providers list case follows both of its step cases.
        case  LAYOUT_FRAGMENTUISERVICEPROVIDERS: {
          if ("layout/fragment_uiservice_providers_0".equals(tag)) {
            return new FragmentUiserviceProvidersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_providers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISETTINGS: {
          if ("layout/fragment_uisettings_0".equals(tag)) {
            return new FragmentUisettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisettings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISETTINGSBLUETOOTHDEVICES: {
          if ("layout/fragment_uisettings_bluetooth_devices_0".equals(tag)) {
            return new FragmentUisettingsBluetoothDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisettings_bluetooth_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISETTINGSCENTRALPICKERCOLOR: {
          if ("layout/fragment_uisettings_central_picker_color_0".equals(tag)) {
            return new FragmentUisettingsCentralPickerColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisettings_central_picker_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISETTINGSMESSAGES: {
          if ("layout/fragment_uisettings_messages_0".equals(tag)) {
            return new FragmentUisettingsMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisettings_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISETTINGSSENDCOORDINATES: {
          if ("layout/fragment_uisettings_send_coordinates_0".equals(tag)) {
            return new FragmentUisettingsSendCoordinatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisettings_send_coordinates is invalid. Received: " + tag);
        }
        // Local ids 113 to 118 are the survey layouts. Each has exactly one accepted tag.
        case  LAYOUT_FRAGMENTUISURVEYCAMERA: {
          if ("layout/fragment_uisurvey_camera_0".equals(tag)) {
            return new FragmentUisurveyCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisurvey_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISURVEYCONCLUSION: {
          if ("layout/fragment_uisurvey_conclusion_0".equals(tag)) {
            return new FragmentUisurveyConclusionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisurvey_conclusion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISURVEYPHOTOS: {
          if ("layout/fragment_uisurvey_photos_0".equals(tag)) {
            return new FragmentUisurveyPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisurvey_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISURVEYPHOTOSVIEWER: {
          if ("layout/fragment_uisurvey_photos_viewer_0".equals(tag)) {
            return new FragmentUisurveyPhotosViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisurvey_photos_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISURVEYS: {
          if ("layout/fragment_uisurveys_0".equals(tag)) {
            return new FragmentUisurveysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisurveys is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISURVEYSVIEWER: {
          if ("layout/fragment_uisurveys_viewer_0".equals(tag)) {
            return new FragmentUisurveysViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisurveys_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUITICKETEDITORSTEPMAIN: {
          if ("layout/fragment_uiticket_editor_step_main_0".equals(tag)) {
            return new FragmentUiticketEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiticket_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUITICKETVIEWERSTEPMAIN: {
          if ("layout/fragment_uiticket_viewer_step_main_0".equals(tag)) {
            return new FragmentUiticketViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiticket_viewer_step_main is invalid. Received: " + tag);
        }
        // Local id 121, the tickets list, after its editor (119) and viewer (120) cases.
        case  LAYOUT_FRAGMENTUITICKETS: {
          if ("layout/fragment_uitickets_0".equals(tag)) {
            return new FragmentUiticketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uitickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIVEHICLEEDITORSTEPMAIN: {
          if ("layout/fragment_uivehicle_editor_step_main_0".equals(tag)) {
            return new FragmentUivehicleEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uivehicle_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIVEHICLEVIEWERSTEPMAIN: {
          if ("layout/fragment_uivehicle_viewer_step_main_0".equals(tag)) {
            return new FragmentUivehicleViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uivehicle_viewer_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIVEHICLES: {
          if ("layout/fragment_uivehicles_0".equals(tag)) {
            return new FragmentUivehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uivehicles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIVISITOREDITORSTEPMAIN: {
          if ("layout/fragment_uivisitor_editor_step_main_0".equals(tag)) {
            return new FragmentUivisitorEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uivisitor_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIVISITORVIEWERSTEPMAIN: {
          if ("layout/fragment_uivisitor_viewer_step_main_0".equals(tag)) {
            return new FragmentUivisitorViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uivisitor_viewer_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIVISITORS: {
          if ("layout/fragment_uivisitors_0".equals(tag)) {
            return new FragmentUivisitorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uivisitors is invalid. Received: " + tag);
        }
        // Local id 128, the last fragment layout. It is followed by the list item, top bar and
        // widget layouts from 129 upward.
        case  LAYOUT_FRAGMENTUIZTRAXPROTOTYPE: {
          if ("layout/fragment_uiztrax_prototype_0".equals(tag)) {
            return new FragmentUiztraxPrototypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiztrax_prototype is invalid. Received: " + tag);
        }
        // Local id 129. Row layouts like this one go through the same single-view path as whole
        // screens.
        case  LAYOUT_MIGRATIONITEM: {
          if ("layout/migration_item_0".equals(tag)) {
            return new MigrationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for migration_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEORDERCUSTOMERPHONEITEM: {
          if ("layout/service_order_customer_phone_item_0".equals(tag)) {
            return new ServiceOrderCustomerPhoneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_order_customer_phone_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEORDERFILTERSELECTORITEM: {
          if ("layout/service_order_filter_selector_item_0".equals(tag)) {
            return new ServiceOrderFilterSelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_order_filter_selector_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEORDERFILTERSELECTORITEMTITLE: {
          if ("layout/service_order_filter_selector_item_title_0".equals(tag)) {
            return new ServiceOrderFilterSelectorItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_order_filter_selector_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEORDERHEADERAPPROVAL: {
          if ("layout/service_order_header_approval_0".equals(tag)) {
            return new ServiceOrderHeaderApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_order_header_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEORDERITEM: {
          if ("layout/service_order_item_0".equals(tag)) {
            return new ServiceOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEORDERITEMAPPROVAL: {
          if ("layout/service_order_item_approval_0".equals(tag)) {
            return new ServiceOrderItemApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_order_item_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEORDERPHOTOVIEWERITEM: {
          if ("layout/service_order_photo_viewer_item_0".equals(tag)) {
            return new ServiceOrderPhotoViewerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_order_photo_viewer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEORDERPHOTOWAITITEM: {
          if ("layout/service_order_photo_wait_item_0".equals(tag)) {
            return new ServiceOrderPhotoWaitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_order_photo_wait_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYPHOTOVIEWERITEM: {
          if ("layout/survey_photo_viewer_item_0".equals(tag)) {
            return new SurveyPhotoViewerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_photo_viewer_item is invalid. Received: " + tag);
        }
        // Local id 139. "layout/top_bar_0" builds TopBarBindingImpl.
        case  LAYOUT_TOPBAR: {
          if ("layout/top_bar_0".equals(tag)) {
            return new TopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETHOMEACTIVATIONCARD: {
          if ("layout/widget_home_activation_card_0".equals(tag)) {
            return new WidgetHomeActivationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_home_activation_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETHOMEACTIVATIONPAGE: {
          if ("layout/widget_home_activation_page_0".equals(tag)) {
            return new WidgetHomeActivationPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_home_activation_page is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETHOMECAMERASPAGE: {
          if ("layout/widget_home_cameras_page_0".equals(tag)) {
            return new WidgetHomeCamerasPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_home_cameras_page is invalid. Received: " + tag);
        }
        // Local id 143, the final case, matching the last entry in each table.
        case  LAYOUT_SOPREVISIONSPINNERITEM: {
          if ("layout/so_prevision_spinner_item_0".equals(tag)) {
            // The class is named by its full package because it does not appear among the imports.
            // The result is the same as the short names used in the other cases.
            return new com.dorreto.monimobile.databinding.SoPrevisionSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for so_prevision_spinner_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every case either
    // returns a binding or throws, so it cannot be reached from inside the switch. Null tells the
    // caller that this mapper has no binding for the id.
    return null;
  }

  /**
   * Overload for a binding whose root is a group of views. It checks the array, the layout id and
   * the first view's tag in the same way as the single-view method. Its switch has no cases, so
   * every input that gets past the tag check returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early for a null or empty array keeps views[0] below from throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, an id that is not in the table gives 0 and goes straight to
    // return null without reading any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read, and the other views are not examined. A null first
      // element throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout id whose first view has a null tag throws, as in the single-view method,
        // even though the switch below would return nothing.
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control always leaves the switch at once.
      switch(localizedLayoutId) {
      }
    }
    // Returned for a null or empty array, for an unknown layout id, and for any known id with a
    // non-null tag.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: maps a full tag string to its R.layout id. A null
   * tag and an unknown tag both give 0, so a caller cannot tell the two apart. Android resource
   * ids are never 0, so 0 cannot be mistaken for a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would return null for it anyway. This early return only skips
    // the lookup and gives the same 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialization, so its map is
    // built on the first call here rather than when this class loads. For example,
    // "layout/fragment_uicameras_0" and "layout-land/fragment_uicameras_0" both return
    // R.layout.fragment_uicameras.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a null Integer would throw NullPointerException. An
    // unknown key such as "layout/fragment_uicameras" without the "_0" suffix returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric variable id to the variable's name. The first call also initializes
   * InnerBrLookup and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids outside 0 to 33 yield null rather
    // than throwing. For example, 22 gives "viewModel", 25 gives "viewmodel", and 34 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one new mapper instance. Nothing is shared between
   * calls, so a caller may modify the returned list freely.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The full package name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one. An import would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when first used. Java initializes a nested
   * class on the first access to its static field, which here happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 34 matches the keys 0 through 33 put below. The keys are dense, so every id in that
     * range has a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Key 0 holds "_all". Because '_' sorts before lowercase letters, this name comes first in
      // the character order that the other entries also follow.
      sKeys.put(0, "_all");
      // From here on, the numbers follow the character order of the names: "activation" before
      // "activation1", and "background" before "bankSlip", because 'c' precedes 'n'.
      sKeys.put(1, "activation");
      sKeys.put(2, "activation1");
      sKeys.put(3, "activation2");
      sKeys.put(4, "activation3");
      sKeys.put(5, "background");
      sKeys.put(6, "bankSlip");
      sKeys.put(7, "event");
      sKeys.put(8, "holder");
      // "player" through "player9" take keys 9 to 18. Each one is a separate key, and nothing here
      // relates them beyond their names.
      sKeys.put(9, "player");
      sKeys.put(10, "player1");
      sKeys.put(11, "player2");
      sKeys.put(12, "player3");
      sKeys.put(13, "player4");
      sKeys.put(14, "player5");
      sKeys.put(15, "player6");
      sKeys.put(16, "player7");
      sKeys.put(17, "player8");
      sKeys.put(18, "player9");
      sKeys.put(19, "showBackButton");
      sKeys.put(20, "subtitle");
      sKeys.put(21, "title");
      // "viewModel" (22) and "viewmodel" (25) are different keys with names that differ only in
      // case. The lookup is by number, so each number returns its own exact spelling.
      sKeys.put(22, "viewModel");
      sKeys.put(23, "viewModelEvents");
      sKeys.put(24, "viewModelViewer");
      // The uppercase 'M' in "viewModel" sorts before the lowercase 'm' in "viewmodel". This is
      // why the "viewModel" names take 22 to 24 and "viewmodel" takes 25.
      sKeys.put(25, "viewmodel");
      // The "vm" names take 26 to 33 and sort after all the "view" names, because 'm' follows 'i'.
      sKeys.put(26, "vmCustomer");
      sKeys.put(27, "vmEvent");
      sKeys.put(28, "vmEvents");
      sKeys.put(29, "vmLogin");
      sKeys.put(30, "vmMain");
      sKeys.put(31, "vmMigration");
      sKeys.put(32, "vmServiceOrderPhotos");
      // The last key is 33, one below the capacity of 34 given above.
      sKeys.put(33, "vmShortcut");
    }
  }

  /**
   * Holds 152 tag strings: one "layout/" tag for each of the 143 layouts, plus nine "layout-land/"
   * tags for the layouts with landscape files. Like InnerBrLookup, it is built on first access,
   * which happens from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The argument is the initial capacity and equals the 152 entries put below. HashMap still
     * grows if more entries are added, so the number limits nothing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(152);

    static {
      // Keys are the exact tag strings that getDataBinder compares against, and values are
      // R.layout ids. Looking up "layout/activations_recycler_item_0" returns
      // R.layout.activations_recycler_item, which INTERNAL_LAYOUT_ID_LOOKUP then maps to 1.
      sKeys.put("layout/activations_recycler_item_0", R.layout.activations_recycler_item);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/bankslips_item_0", R.layout.bankslips_item);
      sKeys.put("layout/bluetooth_device_item_0", R.layout.bluetooth_device_item);
      sKeys.put("layout/camera_0", R.layout.camera);
      sKeys.put("layout/digital_keys_activation_recycler_item_0", R.layout.digital_keys_activation_recycler_item);
      sKeys.put("layout/drawer_service_order_filter_0", R.layout.drawer_service_order_filter);
      sKeys.put("layout/event_item_0", R.layout.event_item);
      // Two keys map to the same value here: the portrait and the landscape tag both give
      // R.layout.fragment_dialog_camera_highlight. The map is many-to-one, so the id alone cannot
      // tell which tag it came from.
      sKeys.put("layout/fragment_dialog_camera_highlight_0", R.layout.fragment_dialog_camera_highlight);
      sKeys.put("layout-land/fragment_dialog_camera_highlight_0", R.layout.fragment_dialog_camera_highlight);
      sKeys.put("layout/fragment_dialog_event_permission_explanation_0", R.layout.fragment_dialog_event_permission_explanation);
      sKeys.put("layout/fragment_dialog_gallery_0", R.layout.fragment_dialog_gallery);
      sKeys.put("layout/fragment_dialog_partition_description_0", R.layout.fragment_dialog_partition_description);
      // The landscape key comes first, as in the matching switch case. Insertion order does not
      // matter in a HashMap.
      sKeys.put("layout-land/fragment_dialog_selector_0", R.layout.fragment_dialog_selector);
      sKeys.put("layout/fragment_dialog_selector_0", R.layout.fragment_dialog_selector);
      sKeys.put("layout/fragment_dialog_service_order_authorization_0", R.layout.fragment_dialog_service_order_authorization);
      sKeys.put("layout/fragment_dialog_service_order_pending_execution_reason_selector_0", R.layout.fragment_dialog_service_order_pending_execution_reason_selector);
      sKeys.put("layout/fragment_dialog_sharelogs_0", R.layout.fragment_dialog_sharelogs);
      sKeys.put("layout/fragment_dialog_survey_customer_0", R.layout.fragment_dialog_survey_customer);
      sKeys.put("layout/fragment_dialog_survey_events_0", R.layout.fragment_dialog_survey_events);
      sKeys.put("layout/fragment_uiabout_0", R.layout.fragment_uiabout);
      sKeys.put("layout/fragment_uiaccess_rule_editor_step_main_0", R.layout.fragment_uiaccess_rule_editor_step_main);
      sKeys.put("layout/fragment_uiaccess_rule_viewer_step_main_0", R.layout.fragment_uiaccess_rule_viewer_step_main);
      sKeys.put("layout/fragment_uiaccess_rules_0", R.layout.fragment_uiaccess_rules);
      sKeys.put("layout/fragment_uiactivations_0", R.layout.fragment_uiactivations);
      // Both fragment_uialarms tags resolve to one id, so getDataBinder has to read the tag again
      // to pick FragmentUialarmsBindingLandImpl or FragmentUialarmsBindingImpl.
      sKeys.put("layout-land/fragment_uialarms_0", R.layout.fragment_uialarms);
      sKeys.put("layout/fragment_uialarms_0", R.layout.fragment_uialarms);
      sKeys.put("layout/fragment_uialarms_partitions_0", R.layout.fragment_uialarms_partitions);
      sKeys.put("layout/fragment_uibackend_address_0", R.layout.fragment_uibackend_address);
      sKeys.put("layout/fragment_uibackend_address_editor_0", R.layout.fragment_uibackend_address_editor);
      sKeys.put("layout/fragment_uibackend_address_viewer_0", R.layout.fragment_uibackend_address_viewer);
      sKeys.put("layout/fragment_uibankslips_0", R.layout.fragment_uibankslips);
      sKeys.put("layout/fragment_uibluetooth_devices_0", R.layout.fragment_uibluetooth_devices);
      sKeys.put("layout/fragment_uibluetooth_devices_editor_0", R.layout.fragment_uibluetooth_devices_editor);
      sKeys.put("layout/fragment_uibluetooth_devices_viewer_0", R.layout.fragment_uibluetooth_devices_viewer);
      sKeys.put("layout/fragment_uicadastre_editor_with_steps_0", R.layout.fragment_uicadastre_editor_with_steps);
      sKeys.put("layout/fragment_uicadastre_step_photo_0", R.layout.fragment_uicadastre_step_photo);
      sKeys.put("layout/fragment_uicadastre_viewer_with_steps_0", R.layout.fragment_uicadastre_viewer_with_steps);
      sKeys.put("layout/fragment_uicameras_0", R.layout.fragment_uicameras);
      // Together with the portrait entry above, this gives two keys for fragment_uicameras. The
      // three grid layouts below each have two entries as well.
      sKeys.put("layout-land/fragment_uicameras_0", R.layout.fragment_uicameras);
      sKeys.put("layout-land/fragment_uicameras_layout_1x1_0", R.layout.fragment_uicameras_layout_1x1);
      sKeys.put("layout/fragment_uicameras_layout_1x1_0", R.layout.fragment_uicameras_layout_1x1);
      sKeys.put("layout-land/fragment_uicameras_layout_2x2_0", R.layout.fragment_uicameras_layout_2x2);
      sKeys.put("layout/fragment_uicameras_layout_2x2_0", R.layout.fragment_uicameras_layout_2x2);
      sKeys.put("layout/fragment_uicameras_layout_3x3_0", R.layout.fragment_uicameras_layout_3x3);
      sKeys.put("layout-land/fragment_uicameras_layout_3x3_0", R.layout.fragment_uicameras_layout_3x3);
      sKeys.put("layout/fragment_uichange_password_base_0", R.layout.fragment_uichange_password_base);
      sKeys.put("layout/fragment_uichange_password_changed_0", R.layout.fragment_uichange_password_changed);
      sKeys.put("layout/fragment_uichange_password_current_0", R.layout.fragment_uichange_password_current);
      sKeys.put("layout/fragment_uichange_password_new_0", R.layout.fragment_uichange_password_new);
      sKeys.put("layout/fragment_uidigital_keys_0", R.layout.fragment_uidigital_keys);
      sKeys.put("layout/fragment_uidweller_editor_step_main_0", R.layout.fragment_uidweller_editor_step_main);
      sKeys.put("layout/fragment_uidweller_viewer_step_main_0", R.layout.fragment_uidweller_viewer_step_main);
      sKeys.put("layout/fragment_uidwellers_0", R.layout.fragment_uidwellers);
      sKeys.put("layout/fragment_uievent_countdown_dialog_0", R.layout.fragment_uievent_countdown_dialog);
      sKeys.put("layout/fragment_uievent_organization_0", R.layout.fragment_uievent_organization);
      sKeys.put("layout/fragment_uievents_0", R.layout.fragment_uievents);
      sKeys.put("layout/fragment_uigallery_image_0", R.layout.fragment_uigallery_image);
      sKeys.put("layout/fragment_uiguest_editor_step_main_0", R.layout.fragment_uiguest_editor_step_main);
      sKeys.put("layout/fragment_uiguest_viewer_step_main_0", R.layout.fragment_uiguest_viewer_step_main);
      sKeys.put("layout/fragment_uiguests_0", R.layout.fragment_uiguests);
      sKeys.put("layout/fragment_uihome_0", R.layout.fragment_uihome);
      sKeys.put("layout/fragment_uilogin_0", R.layout.fragment_uilogin);
      sKeys.put("layout/fragment_uimain_data_editor_step_main_0", R.layout.fragment_uimain_data_editor_step_main);
      sKeys.put("layout/fragment_uimain_data_viewer_step_main_0", R.layout.fragment_uimain_data_viewer_step_main);
      sKeys.put("layout/fragment_uimessage_arm_disarm_0", R.layout.fragment_uimessage_arm_disarm);
      sKeys.put("layout/fragment_uimessage_base_0", R.layout.fragment_uimessage_base);
      sKeys.put("layout/fragment_uimessage_chip_new_messages_0", R.layout.fragment_uimessage_chip_new_messages);
      sKeys.put("layout/fragment_uimessage_editor_0", R.layout.fragment_uimessage_editor);
      sKeys.put("layout/fragment_uimessage_event_0", R.layout.fragment_uimessage_event);
      sKeys.put("layout/fragment_uimessage_filter_0", R.layout.fragment_uimessage_filter);
      sKeys.put("layout/fragment_uimessage_photos_0", R.layout.fragment_uimessage_photos);
      sKeys.put("layout/fragment_uimessage_service_order_authorization_0", R.layout.fragment_uimessage_service_order_authorization);
      sKeys.put("layout/fragment_uimessage_survey_0", R.layout.fragment_uimessage_survey);
      sKeys.put("layout/fragment_uimessage_test_mode_0", R.layout.fragment_uimessage_test_mode);
      sKeys.put("layout/fragment_uimessage_text_0", R.layout.fragment_uimessage_text);
      sKeys.put("layout/fragment_uimessage_user_message_0", R.layout.fragment_uimessage_user_message);
      sKeys.put("layout/fragment_uimessages_0", R.layout.fragment_uimessages);
      sKeys.put("layout/fragment_uimigration_0", R.layout.fragment_uimigration);
      sKeys.put("layout/fragment_uimy_profile_0", R.layout.fragment_uimy_profile);
      sKeys.put("layout/fragment_uiparties_0", R.layout.fragment_uiparties);
      sKeys.put("layout/fragment_uiparty_editor_step_main_0", R.layout.fragment_uiparty_editor_step_main);
      sKeys.put("layout/fragment_uiparty_viewer_step_main_0", R.layout.fragment_uiparty_viewer_step_main);
      sKeys.put("layout/fragment_uiqrcode_0", R.layout.fragment_uiqrcode);
      sKeys.put("layout/fragment_uiqrcode_current_0", R.layout.fragment_uiqrcode_current);
      sKeys.put("layout/fragment_uiqrcode_expanded_0", R.layout.fragment_uiqrcode_expanded);
      sKeys.put("layout/fragment_uiqrcode_history_0", R.layout.fragment_uiqrcode_history);
      sKeys.put("layout/fragment_uiqrcode_settings_0", R.layout.fragment_uiqrcode_settings);
      sKeys.put("layout/fragment_uirealty_0", R.layout.fragment_uirealty);
      sKeys.put("layout/fragment_uiservice_order_approval_0", R.layout.fragment_uiservice_order_approval);
      sKeys.put("layout/fragment_uiservice_order_base_0", R.layout.fragment_uiservice_order_base);
      sKeys.put("layout/fragment_uiservice_order_camera_0", R.layout.fragment_uiservice_order_camera);
      sKeys.put("layout/fragment_uiservice_order_customer_0", R.layout.fragment_uiservice_order_customer);
      sKeys.put("layout/fragment_uiservice_order_details_0", R.layout.fragment_uiservice_order_details);
      sKeys.put("layout/fragment_uiservice_order_execution_0", R.layout.fragment_uiservice_order_execution);
      sKeys.put("layout/fragment_uiservice_order_execution_editor_0", R.layout.fragment_uiservice_order_execution_editor);
      sKeys.put("layout/fragment_uiservice_order_main_0", R.layout.fragment_uiservice_order_main);
      // The photo base and photo main layouts each contribute two keys. These are the last of the
      // nine landscape tags.
      sKeys.put("layout-land/fragment_uiservice_order_photo_base_0", R.layout.fragment_uiservice_order_photo_base);
      sKeys.put("layout/fragment_uiservice_order_photo_base_0", R.layout.fragment_uiservice_order_photo_base);
      sKeys.put("layout/fragment_uiservice_order_photo_editor_0", R.layout.fragment_uiservice_order_photo_editor);
      sKeys.put("layout/fragment_uiservice_order_photo_gallery_0", R.layout.fragment_uiservice_order_photo_gallery);
      sKeys.put("layout/fragment_uiservice_order_photo_main_0", R.layout.fragment_uiservice_order_photo_main);
      sKeys.put("layout-land/fragment_uiservice_order_photo_main_0", R.layout.fragment_uiservice_order_photo_main);
      sKeys.put("layout/fragment_uiservice_order_photo_viewer_0", R.layout.fragment_uiservice_order_photo_viewer);
      sKeys.put("layout/fragment_uiservice_order_photo_wait_0", R.layout.fragment_uiservice_order_photo_wait);
      sKeys.put("layout/fragment_uiservice_order_problem_0", R.layout.fragment_uiservice_order_problem);
      sKeys.put("layout/fragment_uiservice_order_signature_0", R.layout.fragment_uiservice_order_signature);
      sKeys.put("layout/fragment_uiservice_order_signature_editor_0", R.layout.fragment_uiservice_order_signature_editor);
      sKeys.put("layout/fragment_uiservice_order_signature_select_0", R.layout.fragment_uiservice_order_signature_select);
      sKeys.put("layout/fragment_uiservice_order_tests_0", R.layout.fragment_uiservice_order_tests);
      sKeys.put("layout/fragment_uiservice_order_view_0", R.layout.fragment_uiservice_order_view);
      sKeys.put("layout/fragment_uiservice_orders_0", R.layout.fragment_uiservice_orders);
      sKeys.put("layout/fragment_uiservice_orders_filter_0", R.layout.fragment_uiservice_orders_filter);
      sKeys.put("layout/fragment_uiservice_provider_editor_step_main_0", R.layout.fragment_uiservice_provider_editor_step_main);
      sKeys.put("layout/fragment_uiservice_provider_viewer_step_main_0", R.layout.fragment_uiservice_provider_viewer_step_main);
      sKeys.put("layout/fragment_uiservice_providers_0", R.layout.fragment_uiservice_providers);
      sKeys.put("layout/fragment_uisettings_0", R.layout.fragment_uisettings);
      sKeys.put("layout/fragment_uisettings_bluetooth_devices_0", R.layout.fragment_uisettings_bluetooth_devices);
      sKeys.put("layout/fragment_uisettings_central_picker_color_0", R.layout.fragment_uisettings_central_picker_color);
      sKeys.put("layout/fragment_uisettings_messages_0", R.layout.fragment_uisettings_messages);
      sKeys.put("layout/fragment_uisettings_send_coordinates_0", R.layout.fragment_uisettings_send_coordinates);
      sKeys.put("layout/fragment_uisurvey_camera_0", R.layout.fragment_uisurvey_camera);
      sKeys.put("layout/fragment_uisurvey_conclusion_0", R.layout.fragment_uisurvey_conclusion);
      sKeys.put("layout/fragment_uisurvey_photos_0", R.layout.fragment_uisurvey_photos);
      sKeys.put("layout/fragment_uisurvey_photos_viewer_0", R.layout.fragment_uisurvey_photos_viewer);
      sKeys.put("layout/fragment_uisurveys_0", R.layout.fragment_uisurveys);
      sKeys.put("layout/fragment_uisurveys_viewer_0", R.layout.fragment_uisurveys_viewer);
      sKeys.put("layout/fragment_uiticket_editor_step_main_0", R.layout.fragment_uiticket_editor_step_main);
      sKeys.put("layout/fragment_uiticket_viewer_step_main_0", R.layout.fragment_uiticket_viewer_step_main);
      sKeys.put("layout/fragment_uitickets_0", R.layout.fragment_uitickets);
      sKeys.put("layout/fragment_uivehicle_editor_step_main_0", R.layout.fragment_uivehicle_editor_step_main);
      sKeys.put("layout/fragment_uivehicle_viewer_step_main_0", R.layout.fragment_uivehicle_viewer_step_main);
      sKeys.put("layout/fragment_uivehicles_0", R.layout.fragment_uivehicles);
      sKeys.put("layout/fragment_uivisitor_editor_step_main_0", R.layout.fragment_uivisitor_editor_step_main);
      sKeys.put("layout/fragment_uivisitor_viewer_step_main_0", R.layout.fragment_uivisitor_viewer_step_main);
      sKeys.put("layout/fragment_uivisitors_0", R.layout.fragment_uivisitors);
      sKeys.put("layout/fragment_uiztrax_prototype_0", R.layout.fragment_uiztrax_prototype);
      sKeys.put("layout/migration_item_0", R.layout.migration_item);
      sKeys.put("layout/service_order_customer_phone_item_0", R.layout.service_order_customer_phone_item);
      sKeys.put("layout/service_order_filter_selector_item_0", R.layout.service_order_filter_selector_item);
      sKeys.put("layout/service_order_filter_selector_item_title_0", R.layout.service_order_filter_selector_item_title);
      sKeys.put("layout/service_order_header_approval_0", R.layout.service_order_header_approval);
      sKeys.put("layout/service_order_item_0", R.layout.service_order_item);
      sKeys.put("layout/service_order_item_approval_0", R.layout.service_order_item_approval);
      sKeys.put("layout/service_order_photo_viewer_item_0", R.layout.service_order_photo_viewer_item);
      sKeys.put("layout/service_order_photo_wait_item_0", R.layout.service_order_photo_wait_item);
      sKeys.put("layout/survey_photo_viewer_item_0", R.layout.survey_photo_viewer_item);
      sKeys.put("layout/top_bar_0", R.layout.top_bar);
      sKeys.put("layout/widget_home_activation_card_0", R.layout.widget_home_activation_card);
      sKeys.put("layout/widget_home_activation_page_0", R.layout.widget_home_activation_page);
      sKeys.put("layout/widget_home_cameras_page_0", R.layout.widget_home_cameras_page);
      // Final entry, for the layout with local id 143. Every tag accepted by getDataBinder's
      // single-view method appears as a key in this map, and each key leads back to the case that
      // accepts it.
      sKeys.put("layout/so_prevision_spinner_item_0", R.layout.so_prevision_spinner_item);
    }
  }
}
