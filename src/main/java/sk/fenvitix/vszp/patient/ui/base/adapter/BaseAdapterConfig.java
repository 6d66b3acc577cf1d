package sk.fenvitix.vszp.patient.ui.base.adapter;

import sk.fenvitix.vszp.patient.R;

/**
 * Config for {@link BaseResourceAdapter BaseResourceAdapter}
 *
 */
public class BaseAdapterConfig {
  /**
   * Defaults are the adapter's own strings. Each setter returns this, so calls can be chained.
   */
  private int noDataStringRes = R.string.base_adapter_no_data;
  private int errorButtonStringRes = R.string.base_adapter_error_button;
  private int errorTextStringRes = R.string.base_adapter_error_title;

  /**
   * The adapter reads this only when a holder is created, so a change reaches only holders
   * inflated afterwards.
   */
  public int getNoDataStringRes() {
    return noDataStringRes;
  }

  /**
   * Set no data res, default: {@code R.string.base_adapter_no_data}
   */
  public BaseAdapterConfig setNoDataStringRes(int noDataStringRes) {
    this.noDataStringRes = noDataStringRes;
    return this;
  }

  public int getErrorButtonStringRes() {
    return errorButtonStringRes;
  }

  /**
   * Set error button text res, default: {@code R.string.base_adapter_error_button}
   */
  public BaseAdapterConfig setErrorButtonStringRes(int errorButtonStringRes) {
    this.errorButtonStringRes = errorButtonStringRes;
    return this;
  }

  public int getErrorTextStringRes() {
    return errorTextStringRes;
  }

  /**
   * Set error text res, default: {@code R.string.base_adapter_error_title}
   */
  public BaseAdapterConfig setErrorTextStringRes(int errorTextStringRes) {
    this.errorTextStringRes = errorTextStringRes;
    return this;
  }

}
