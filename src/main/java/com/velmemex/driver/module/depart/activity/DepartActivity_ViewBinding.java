/*
 * Connects DepartActivity's layout to its fields and click handling. The constructor looks up each
 * required view, stores it on the target activity, and gives sixteen views a debounced click
 * listener. All sixteen listeners forward to the target's single onClick, which has to tell them
 * apart by view id. Views that carry a listener are also kept in this binding's own fields so
 * unbind can detach those listeners. unbind reverses the constructor: the parent part first, then
 * every target field set here, then each listener.
 */
package com.velmemex.driver.module.depart.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;

/**
 * Typed on T so the same binding serves DepartActivity or a subclass; it writes the target's
 * fields directly, so those fields cannot be private.
 */
public class DepartActivity_ViewBinding<T extends DepartActivity> extends SimpleActivity_ViewBinding<T> {
  /**
   * Each of these sixteen fields holds a view that got a click listener in the constructor; they
   * exist only so unbind can remove those listeners, and all are null after unbind.
   */
  private View feeDetailView;

  private View completeView;

  private View loadingPhotoView;

  private View signContractView;

  private View receiptPhotoView;

  private View abnormalPhotoView;

  private View callServiceView;

  private View suitcasePhotoDomesticView;

  private View unloadPhotoDomesticView;

  private View receiptPhotoDomesticView;

  private View abnormalPhotoDomesticView;

  private View suitcasePhotoPortView;

  private View loadingPhotoPortView;

  private View arrivalPortPhotoView;

  private View receiptPhotoPortView;

  private View abnormalPhotoPortView;

  /**
   * The parent binding runs first, then this fills the target. Each findRequiredViewAsType looks
   * the id up in source and casts it. A missing id or a wrong type fails at once with the quoted
   * description, such as field 'orderCode', so a layout change that drops or retypes one of these
   * views breaks the activity on creation rather than later.
   */
  public DepartActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mControlLayout = finder.findRequiredViewAsType(source, R.id.control_layout, "field 'mControlLayout'", LinearLayout.class);
    target.orderCode = finder.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
    target.goodsName = finder.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.orderTypeTitle = finder.findRequiredViewAsType(source, R.id.order_type_title, "field 'orderTypeTitle'", TextView.class);
    target.orderType = finder.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.boxTypeLayout = finder.findRequiredViewAsType(source, R.id.box_type_layout, "field 'boxTypeLayout'", LinearLayout.class);
    target.boxTypeTitle = finder.findRequiredViewAsType(source, R.id.box_type_title, "field 'boxTypeTitle'", TextView.class);
    target.boxType = finder.findRequiredViewAsType(source, R.id.box_type, "field 'boxType'", TextView.class);
    target.totalWeight = finder.findRequiredViewAsType(source, R.id.total_weight, "field 'totalWeight'", TextView.class);
    target.boxCount = finder.findRequiredViewAsType(source, R.id.box_count, "field 'boxCount'", TextView.class);
    target.boxCountTitle = finder.findRequiredViewAsType(source, R.id.box_count_title, "field 'boxCountTitle'", TextView.class);
    target.vesselVoyageLayout = finder.findRequiredViewAsType(source, R.id.layout_vessel_voyage, "field 'vesselVoyageLayout'", LinearLayout.class);
    target.boxCountLayout = finder.findRequiredViewAsType(source, R.id.box_count_layout, "field 'boxCountLayout'", LinearLayout.class);
    // This divider, like otherTimeLine below, is looked up without a type, so any View subclass
    // with this id is accepted.
    target.vesselVoyageLine = finder.findRequiredView(source, R.id.line_vessel_voyage, "field 'vesselVoyageLine'");
    target.vessel = finder.findRequiredViewAsType(source, R.id.vessel, "field 'vessel'", TextView.class);
    target.voyage = finder.findRequiredViewAsType(source, R.id.voyage, "field 'voyage'", TextView.class);
    target.timeTitle = finder.findRequiredViewAsType(source, R.id.time_title, "field 'timeTitle'", TextView.class);
    target.packingTime = finder.findRequiredViewAsType(source, R.id.packing_time, "field 'packingTime'", TextView.class);
    target.remarkTitle = finder.findRequiredViewAsType(source, R.id.remark_title, "field 'remarkTitle'", TextView.class);
    target.remark = finder.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.otherTimeLine = finder.findRequiredView(source, R.id.other_time_line, "field 'otherTimeLine'");
    target.otherTimeLayout = finder.findRequiredViewAsType(source, R.id.other_time_layout, "field 'otherTimeLayout'", LinearLayout.class);
    target.otherTime = finder.findRequiredViewAsType(source, R.id.other_time, "field 'otherTime'", TextView.class);
    target.mAddressContainer = finder.findRequiredViewAsType(source, R.id.container, "field 'mAddressContainer'", LinearLayout.class);
    // These ImageViews come in three groups by id suffix: none, _domestic and _shipment. They
    // match the three groups of clickable photo entries bound further down, which use no suffix,
    // _domestic and _port.
    target.landLoadingCb = finder.findRequiredViewAsType(source, R.id.loading_cb, "field 'landLoadingCb'", ImageView.class);
    target.contractSign = finder.findRequiredViewAsType(source, R.id.contract_cb, "field 'contractSign'", ImageView.class);
    target.landReceipt = finder.findRequiredViewAsType(source, R.id.receipt_cb, "field 'landReceipt'", ImageView.class);
    target.landAbnormal = finder.findRequiredViewAsType(source, R.id.abnormal_cb, "field 'landAbnormal'", ImageView.class);
    target.portSuitcaseDomestic = finder.findRequiredViewAsType(source, R.id.suitcase_cb_domestic, "field 'portSuitcaseDomestic'", ImageView.class);
    target.portUnloadDomestic = finder.findRequiredViewAsType(source, R.id.unload_cb_domestic, "field 'portUnloadDomestic'", ImageView.class);
    target.portReceiptDomestic = finder.findRequiredViewAsType(source, R.id.receipt_cb_domestic, "field 'portReceiptDomestic'", ImageView.class);
    target.portAbnormalDomestic = finder.findRequiredViewAsType(source, R.id.abnormal_cb_domestic, "field 'portAbnormalDomestic'", ImageView.class);
    target.portSuitcase = finder.findRequiredViewAsType(source, R.id.suitcase_cb_shipment, "field 'portSuitcase'", ImageView.class);
    target.portLoading = finder.findRequiredViewAsType(source, R.id.loading_cb_shipment, "field 'portLoading'", ImageView.class);
    target.portArrival = finder.findRequiredViewAsType(source, R.id.arrival_cb_shipment, "field 'portArrival'", ImageView.class);
    target.portReceipt = finder.findRequiredViewAsType(source, R.id.receipt_cb_shipment, "field 'portReceipt'", ImageView.class);
    target.portAbnormal = finder.findRequiredViewAsType(source, R.id.abnormal_cb_shipment, "field 'portAbnormal'", ImageView.class);
    target.domesticTradeLayout = finder.findRequiredViewAsType(source, R.id.domestic_trade_layout, "field 'domesticTradeLayout'", LinearLayout.class);
    target.extractNo = finder.findRequiredViewAsType(source, R.id.extract_no, "field 'extractNo'", TextView.class);
    target.boxNo = finder.findRequiredViewAsType(source, R.id.box_no, "field 'boxNo'", TextView.class);
    target.banNo = finder.findRequiredViewAsType(source, R.id.ban_no, "field 'banNo'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View, then cast for
    // the field. The same object is kept here for unbind and given the listener, so the field and
    // the listener always refer to one view.
    View view = finder.findRequiredView(source, R.id.fee_detail_btn, "field 'feeDetailBtn' and method 'onClick'");
    target.feeDetailBtn = finder.castView(view, R.id.fee_detail_btn, "field 'feeDetailBtn'", TextView.class);
    feeDetailView = view;
    // DebouncingOnClickListener blocks further clicks until a re-enable is posted to the main
    // thread, so a rapid second tap on this or another debounced view is dropped instead of
    // calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // completeBtn is bound as a LinearLayout, not a TextView; its label is the separate
    // completeText field bound next, so code that changes the label must go through completeText.
    view = finder.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'onClick'");
    target.completeBtn = finder.castView(view, R.id.complete_btn, "field 'completeBtn'", LinearLayout.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.completeText = finder.findRequiredViewAsType(source, R.id.complete_text, "field 'completeText'", TextView.class);
    // From here on, views are bound only for their click: the target gets no field for them. The
    // activity sees each one only as the View passed to onClick and must identify it by its id.
    view = finder.findRequiredView(source, R.id.loading_photo, "method 'onClick'");
    loadingPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_contract, "method 'onClick'");
    signContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.receipt_photo, "method 'onClick'");
    receiptPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.abnormal_photo, "method 'onClick'");
    abnormalPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.call_service, "method 'onClick'");
    callServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.suitcase_photo_domestic, "method 'onClick'");
    suitcasePhotoDomesticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.unload_photo_domestic, "method 'onClick'");
    unloadPhotoDomesticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.receipt_photo_domestic, "method 'onClick'");
    receiptPhotoDomesticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.abnormal_photo_domestic, "method 'onClick'");
    abnormalPhotoDomesticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.suitcase_photo_port, "method 'onClick'");
    suitcasePhotoPortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.loading_photo_port, "method 'onClick'");
    loadingPhotoPortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.arrival_port_photo, "method 'onClick'");
    arrivalPortPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.receipt_photo_port, "method 'onClick'");
    receiptPhotoPortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.abnormal_photo_port, "method 'onClick'");
    abnormalPhotoPortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Undoes the constructor in three steps: the parent, then each target field set above, then the
   * sixteen listeners. It expects one call per binding, because the stored views are null
   * afterwards and a second pass would call setOnClickListener on null.
   */
  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so the clears below keep working
    // whatever the parent does to its own reference.
    T target = this.target;
    super.unbind();

    // Nulling each field leaves the activity holding no references into the torn-down layout.
    target.mControlLayout = null;
    target.orderCode = null;
    target.goodsName = null;
    target.orderTypeTitle = null;
    target.orderType = null;
    target.boxTypeLayout = null;
    target.boxTypeTitle = null;
    target.boxType = null;
    target.totalWeight = null;
    target.boxCount = null;
    target.boxCountTitle = null;
    target.vesselVoyageLayout = null;
    target.boxCountLayout = null;
    target.vesselVoyageLine = null;
    target.vessel = null;
    target.voyage = null;
    target.timeTitle = null;
    target.packingTime = null;
    target.remarkTitle = null;
    target.remark = null;
    target.otherTimeLine = null;
    target.otherTimeLayout = null;
    target.otherTime = null;
    target.mAddressContainer = null;
    target.landLoadingCb = null;
    target.contractSign = null;
    target.landReceipt = null;
    target.landAbnormal = null;
    target.portSuitcaseDomestic = null;
    target.portUnloadDomestic = null;
    target.portReceiptDomestic = null;
    target.portAbnormalDomestic = null;
    target.portSuitcase = null;
    target.portLoading = null;
    target.portArrival = null;
    target.portReceipt = null;
    target.portAbnormal = null;
    target.domesticTradeLayout = null;
    target.extractNo = null;
    target.boxNo = null;
    target.banNo = null;
    target.feeDetailBtn = null;
    target.completeBtn = null;
    target.completeText = null;

    // Removing each listener drops the anonymous class, which captures target, from the view;
    // without this, a view that outlives the activity would keep the activity reachable.
    feeDetailView.setOnClickListener(null);
    feeDetailView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    loadingPhotoView.setOnClickListener(null);
    loadingPhotoView = null;
    signContractView.setOnClickListener(null);
    signContractView = null;
    receiptPhotoView.setOnClickListener(null);
    receiptPhotoView = null;
    abnormalPhotoView.setOnClickListener(null);
    abnormalPhotoView = null;
    callServiceView.setOnClickListener(null);
    callServiceView = null;
    suitcasePhotoDomesticView.setOnClickListener(null);
    suitcasePhotoDomesticView = null;
    unloadPhotoDomesticView.setOnClickListener(null);
    unloadPhotoDomesticView = null;
    receiptPhotoDomesticView.setOnClickListener(null);
    receiptPhotoDomesticView = null;
    abnormalPhotoDomesticView.setOnClickListener(null);
    abnormalPhotoDomesticView = null;
    suitcasePhotoPortView.setOnClickListener(null);
    suitcasePhotoPortView = null;
    loadingPhotoPortView.setOnClickListener(null);
    loadingPhotoPortView = null;
    arrivalPortPhotoView.setOnClickListener(null);
    arrivalPortPhotoView = null;
    receiptPhotoPortView.setOnClickListener(null);
    receiptPhotoPortView = null;
    abnormalPhotoPortView.setOnClickListener(null);
    abnormalPhotoPortView = null;
  }
}
