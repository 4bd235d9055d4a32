/*
 * Shows the OTP entry screen for a pending payment, fills its summary fields from whichever global
 * request model the selected corporate uses, and posts the OTP with that model to a payment
 * endpoint. onCreate reads the intent extras and Globals, starts a 30-second countdown that keeps
 * the resend button disabled, and wires both buttons to one listener. Collect runs PaymentTask,
 * which writes the OTP into the matching Globals model, serialises it with Gson and posts it.
 * Resend runs OtpTask and restarts the countdown. Both tasks report failure only through
 * Globals.lastErrMsg, which showErrorDialog turns into a dialog; a payment with no error clears
 * the shared models and opens Successscreen.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.SvatantraPaymentRequestFromDeviceDataModel;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.GeneralResponse;
import com.selbetix.ubercms_bc_sdk.data.ReSendOtpModel;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * 
 * This class is used to verify the OTP.
 * 
 * 
 */

public class CmsOtpScreen extends Activity {

	/**
	 * Pattern for the countdown label, with two-digit minutes and two-digit seconds; for example
	 * 25,000 ms left renders as 00:25.
	 */
	private static final String FORMAT = "%02d:%02d";

	private TextView timerTv;
	private Button resendBtn, collectBtn;
	private EditText otpEt;

	private TextView versionTv, screenTv, mobileTv, amountTv, codeTv, codeLabelTv, amount_text, custNameTv;
	private TextView memberIdTv;

	/**
	 * Holds the most recent error dialog built by showErrorDialog; each new error replaces it.
	 */
	private CustomDialogRnfi errDlg;
	/**
	 * Current countdown. OtpTask.onPostExecute assigns a new instance after each resend that
	 * reports no error.
	 */
	private CountDownTimer countDownTimer;
	/**
	 * Activity context set in onCreate and used from both background tasks for the progress dialog
	 * and the HTTP helper, and by goNext for the success intent.
	 */
	private Context context;
	private LinearLayout codeLayout, layoutMobileNumber, layoutCustomerName;

	/**
	 * One Gson instance reads the intent's request extra and serialises every outgoing request
	 * body.
	 */
	private Gson gson = new Gson();
	/**
	 * Either task sets this on status code 10006; showErrorDialog reads it, resets it to false and
	 * passes true as the dialog's fourth argument for that one error.
	 */
	private boolean isLogout = false;

	/**
	 * Countdown length: 30 seconds in milliseconds, used for the first timer and for every restart
	 * after a resend.
	 */
	private final long startTime = 30 * 1000;
	/**
	 * One tick per second, and each tick refreshes the timer label.
	 */
	private final long interval = 1 * 1000;

	/**
	 * Flags read from the intent extras, all false when an extra is absent. isCustomer and
	 * agentFlow choose which model and URL a corporate branch uses, and isCustomer is passed on to
	 * Successscreen.
	 */
	private boolean isCustomer = false, isCenter = false, agentFlow = false;
	/**
	 * Payment request decoded from the "request" extra. Only the non-agent branch for corporate 20
	 * posts it, and OtpTask may resend it when no transaction id is stored.
	 */
	PaymentReqModel request;
	SvatantraPaymentRequestFromDeviceDataModel reqSvat;
	ReSendOtpModel reSendOtpModel;

	/**
	 * Builds the screen in three stages. First it reads views and intent extras. Next, a
	 * per-corporate branch fills the title, mobile, amount and code fields from that corporate's
	 * Globals model. Last, three passes over Globals.otpModel and Globals.paymentReqModel
	 * overwrite those fields when the models are set. Several branches call finish() when their
	 * model is missing, but finish() does not return, so the code after the branch still runs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cms_otp_screen);

		Utils.logD("OTP model +" +Globals.paymentReqModel);
		context = this;

		layoutCustomerName = findViewById(R.id.layout_customer_name);
		// The customer name row starts hidden and the mobile row visible; only the corporate 442
		// customer branch swaps them.
		layoutCustomerName.setVisibility(View.GONE);

		layoutMobileNumber = findViewById(R.id.layout_mob_num);
		layoutMobileNumber.setVisibility(View.VISIBLE);

		custNameTv = findViewById(R.id.tv_cust_name);

		amount_text = findViewById(R.id.amount);

		// Gson returns null for a null "request" string, which leaves request null. The three
		// booleans default to false when their extras are absent.
		Intent intent = getIntent();
		if (intent != null) {
			String strRequest = intent.getStringExtra("request");
			request = gson.fromJson(strRequest, PaymentReqModel.class);
			isCustomer = intent.getBooleanExtra("IS_CUSTOMER", false);
			isCenter = intent.getBooleanExtra("IS_CENTER", false);
			agentFlow = intent.getBooleanExtra("IS_AGENT_FLAG_SATYA", false);
		}

		screenTv = findViewById(R.id.tv_screen_name);
		versionTv = findViewById(R.id.tv_version);
		// The version label is set only when Utils accepts the version string; otherwise it keeps
		// its layout text.
		String version = Utils.getVersion(context);
		if (Utils.isValidString(version))
			versionTv.setText("Version : " + version);
		Utils.logD("" + isCustomer);

		otpEt = findViewById(R.id.et_otp);

		timerTv = findViewById(R.id.tv_timer);
		mobileTv = findViewById(R.id.tv_mob_num);
		amountTv = findViewById(R.id.tv_amount);
		codeTv = findViewById(R.id.tv_code);
		codeLabelTv = findViewById(R.id.tv_code_label);
		codeLayout = findViewById(R.id.layout_code);

		resendBtn = findViewById(R.id.btn_resend);
		// Both buttons share one listener, which tells them apart by view id.
		resendBtn.setOnClickListener(listener);

		collectBtn = findViewById(R.id.btn_collect);
		collectBtn.setOnClickListener(listener);

		// The timer starts at once, so resend stays disabled through the first 30-second
		// countdown.
		countDownTimer = new MyCountDownTimer(startTime, interval);
		countDownTimer.start();

		// Amount stays 0 in any branch that finds no model, and the overlay passes below then
		// format that 0.
		double amount = 0;

		Utils.logD("Globals.selectedCorporateModel " + Globals.selectedCorporateModel);

		// Corporate 442 needs both the scan-QR model and Globals.otpModel; if either is missing,
		// the screen finishes.
		if (Globals.selectedCorporate == 442) {
			screenTv.setText(getString(R.string.bajaj));

			if (Globals.scanQrInitiatePaymentModel != null && Globals.otpModel != null) {
				amount = Double.valueOf(Globals.scanQrInitiatePaymentModel.getDropAmount());
				String mobileNumber = Globals.scanQrInitiatePaymentModel.getMobileNumber();
				amount = Globals.scanQrInitiatePaymentModel.getDropAmount();

				// The customer view shows the name and agreement number from the availability
				// responses. Those globals and initiatePaymentResponseModel's data must be
				// non-null here, or onCreate throws.
				if (isCustomer) {
					layoutMobileNumber.setVisibility(View.GONE);
					layoutCustomerName.setVisibility(View.VISIBLE);
					custNameTv.setText(Globals.checkAvailabilityDecryptedResponse.getCustomerName());
					codeLabelTv.setText("Member Id/Loan ID");
					codeTv.setText(Globals.initiatePaymentResponseModel.getData().getCheckAvailabilityDecryptedResponse().getAgreementNumber());
					amount_text.setText("Total Overdue Amount");
				} else {
					layoutMobileNumber.setVisibility(View.VISIBLE);
					layoutCustomerName.setVisibility(View.GONE);
					// The agent view reads the agency id from the agent response model, which must
					// be set on this path. The code and mobile fields are written only when their
					// strings are valid.
					String agentCode = Globals.bajajAgentResponseDataModel.getAgencyId();
					if (Utils.isValidString(agentCode)) {
						codeTv.setText(agentCode);
					}
					if (Utils.isValidString(mobileNumber)) {
						mobileTv.setText(mobileNumber);
					}
				}
				amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));
			} else {
				finish();
			}
		} else if (Globals.selectedCorporate == 1230) {
			Utils.logD("Globals.selectedCorporate 1230");
			if (Globals.scanQrInitiatePaymentModelBajajAvenue != null) {
				amount = Globals.scanQrInitiatePaymentModelBajajAvenue.getDropAmount();
				// toString() on the mobile number means a null number throws here rather than
				// leaving the field blank.
				mobileTv.setText(Globals.scanQrInitiatePaymentModelBajajAvenue.getMobileNumber().toString());

				if (Utils.isValidString(String.valueOf(amount)))
					amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));

				codeTv.setText(Globals.requestModel.getCorporateIdentifier());
			}
		} else if (Utils.isValidString(Globals.selectedCorporateModel.getPartnerCode()) && Globals.selectedCorporateModel.getPartnerCode().equals(String.valueOf(189))) {
			Utils.logD("LNT FINANCE");
			if (Globals.initiatePaymentResponseModel != null) {
				amount = Globals.initiatePaymentResponseModel.getData().getDropAmount();
				mobileTv.setText(Globals.initiatePaymentResponseModel.getData().getMobileNumber());
				codeLabelTv.setText("LAN/Agreement Number");
				if (Utils.isValidString(String.valueOf(amount)))
					amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));
				else
					Utils.showSimpleAlert(CmsOtpScreen.this, "Amount not valid");
				// The code field shows the globally stored allotment value rather than a field of
				// the response model.
				codeTv.setText(Globals.allotmentValue);
			}
		} else if (Utils.isValidString(Globals.selectedCorporateModel.getPartnerCode()) && Globals.selectedCorporateModel.getPartnerCode().equals(String.valueOf(275))) {
			Utils.logD("LNT MICRO FINANCE");
			if (Globals.paymentModelLNTMicroFinance != null) {
				amount = Globals.paymentModelLNTMicroFinance.getDropAmount();
				codeLabelTv.setText("Employee Code");
				if (Utils.isValidString(String.valueOf(amount)))
					amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));
				else
					Utils.showSimpleAlert(CmsOtpScreen.this, "Amount not valid");
				mobileTv.setText(Globals.paymentModelLNTMicroFinance.getMobileNumber());
				// The code shown comes from a separate global identifier, not from the payment
				// model.
				codeTv.setText(Globals.corporateIdentifierOfLAndTMicroFinance);
			} else {
				Utils.logD("Model is null");
			}

		} else if (Utils.isValidString(Globals.selectedCorporateModel.getPartnerCode()) && Globals.selectedCorporateModel.getPartnerCode().equals(String.valueOf(190))) {
			Utils.logD("BAJAJ AUTO FINANCE");
			// The code label comes from a global string and is set even when the payment model is
			// missing.
			codeLabelTv.setText(Globals.codeForBajajAutoFinance);
			if (Globals.paymentModelBajajAutoFinance != null) {
				amount = Globals.paymentModelBajajAutoFinance.getDropAmount();
				if (Utils.isValidString(String.valueOf(amount)))
					amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));
				else
					Utils.showSimpleAlert(CmsOtpScreen.this, "Amount not valid");
				mobileTv.setText(Globals.paymentModelBajajAutoFinance.getMobileNumber());
				codeTv.setText(Globals.corporateIdentifierOfBajajAutoFinance);
			} else {
				Utils.logD("Model is null");
			}
		} else if (Utils.isValidString(Globals.selectedCorporateModel.getPartnerCode()) && Globals.selectedCorporateModel.getPartnerCode().equals(String.valueOf(391))) {
			Utils.logD("BAJAJ_FINANCE_CUSTOMER_OPERATOR_ID");
			// The label is fixed here, before the null check, so it shows even when the model is
			// absent.
			codeLabelTv.setText("Loan Number");
			if (Globals.paymentModelBajajCustomer != null) {
				amount = Globals.paymentModelBajajCustomer.getDropAmount();
				if (Utils.isValidString(String.valueOf(amount)))
					amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));
				else
					Utils.showSimpleAlert(CmsOtpScreen.this, "Amount not valid");
				mobileTv.setText(Globals.paymentModelBajajCustomer.getMobileNumber());
				codeTv.setText(Globals.codeValueofBajajCustomer);
			} else {
				Utils.logD("Model is null");
			}

		} else if (Utils.isValidString(Globals.selectedCorporateModel.getPartnerCode()) && Globals.selectedCorporateModel.getPartnerCode().equals(String.valueOf(373))) {
			Utils.logD("BAJAJ_FINANCE_AGENT_OPERATOR_ID");
			codeLabelTv.setText("Agreement Number");
			if (Globals.paymentModelBajajAgent != null) {
				amount = Globals.paymentModelBajajAgent.getDropAmount();
				amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));
				mobileTv.setText(Globals.paymentModelBajajAgent.getMobileNumber());
				// The code is read through a chain of four getters on another response model; any
				// null link throws in onCreate.
				codeTv.setText(Globals.payworldLAndTResponseDataModel.getResult().getConsumerData().getAgreementNo());
			}
		} else if (Globals.selectedCorporate == 771) {
			screenTv.setText(getString(R.string.midLand));

			// Corporate 771 finishes when the shared agency request model is missing. Otherwise it
			// shows that model's code, mobile and amount.
			if (Globals.samastaPaymentReqModel == null) {
				finish();
			} else {
				String code = Globals.samastaPaymentReqModel.getAgencyCode();
				String mobileNumber = Globals.samastaPaymentReqModel.getMobileNumber();
				amount = Globals.samastaPaymentReqModel.getAmount();
				if (Utils.isValidString(mobileNumber)) {
					mobileTv.setText(mobileNumber);
				}
				amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));
				if (Utils.isValidString(code)) {
					codeTv.setText(code);
				}
			}
		} else if (Globals.selectedCorporate == 522) {
			screenTv.setText(getString(R.string.mahindra));
			Utils.logE("test1");

			if (Globals.paymentReqModel == null) {
				finish();
			} else {
				// For corporates 522, 612, 611, 1131 and 665 this branch sets only the title and
				// the amount. Their mobile and code come from the Globals.paymentReqModel passes
				// at the end of onCreate.
				amount = Globals.paymentReqModel.getAmount();
			}
		} else if (Globals.selectedCorporate == 612) {
			screenTv.setText(getString(R.string.amul));
			Utils.logE("test1");

			if (Globals.paymentReqModel == null) {
				finish();
			} else {
				amount = Globals.paymentReqModel.getAmount();
			}
		} else if (Globals.selectedCorporate == 410) {
			screenTv.setText(getString(R.string.svatantra));
			Utils.logE("test1");

			if (Globals.svatantraPaymentRequestFromDeviceDataModel == null) {
				finish();
			} else {
				// Corporate 410 takes amount, mobile and group code from the device-data request
				// model.
				amount = Globals.svatantraPaymentRequestFromDeviceDataModel.getDropAmount();
				String mobileNumber = Globals.svatantraPaymentRequestFromDeviceDataModel.getMobileNumber();
				String code = Globals.svatantraPaymentRequestFromDeviceDataModel.getGroupCode();

				Utils.logD("amount" + amount + mobileNumber + code);
				if (Utils.isValidString(mobileNumber)) {
					mobileTv.setText(mobileNumber);
				}
				amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));
				if (Utils.isValidString(code)) {
					codeTv.setText(code);
				}
			}
			// The non-customer label for 410 is applied even on the path where the model was
			// missing and finish() was called.
			if (!isCustomer) {
				codeLabelTv.setText(getString(R.string.token_number));
			}
		} else if (Globals.selectedCorporate == 20) {
			screenTv.setText(getString(R.string.satya));

			// For corporate 20 the agent extra selects the shared agency model, which this path
			// reads without a null check. Otherwise only the drop amount comes from
			// Globals.paymentReqModel.
			if (agentFlow) {
				String code = Globals.samastaPaymentReqModel.getAgencyCode();
				String mobileNumber = Globals.samastaPaymentReqModel.getMobileNumber();
				amount = Globals.samastaPaymentReqModel.getAmount();
				if (Utils.isValidString(mobileNumber)) {
					mobileTv.setText(mobileNumber);
				}
				amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));
				if (Utils.isValidString(code)) {
					codeTv.setText(code);
				}
			} else {

				if (Globals.paymentReqModel == null) {
					finish();
				} else {
					amount = Globals.paymentReqModel.getDropAmount();
				}
			}

		} else if (Globals.selectedCorporate == 611) {
			screenTv.setText(getString(R.string.muthoot));

			if (Globals.paymentReqModel == null) {
				finish();
			} else {
				amount = Globals.paymentReqModel.getAmount();
			}
		} else if (Globals.selectedCorporate == 1131) {
			screenTv.setText(getString(R.string.rnvp_tch));

			if (Globals.paymentReqModel == null) {
				finish();
			} else {
				amount = Globals.paymentReqModel.getAmount();
			}

		} else if (Globals.selectedCorporate == 665) {
			screenTv.setText(getString(R.string.hero));
			if (Globals.paymentReqModel == null) {
				finish();
			} else {
				amount = Globals.paymentReqModel.getAmount();
			}
		} else if (Globals.selectedCorporate == 326) {
			screenTv.setText(getString(R.string.samasta));
			// Corporate 326 reads the agent flag from the intent again; it uses the same key as
			// agentFlow, so the two values agree.
			if (intent.getBooleanExtra("IS_AGENT_FLAG_SATYA", false)) {
				String code = Globals.samastaPaymentReqModel.getAgencyCode();
				String mobileNumber = Globals.samastaPaymentReqModel.getMobileNumber();
				amount = Globals.samastaPaymentReqModel.getAmount();
				if (Utils.isValidString(mobileNumber)) {
					mobileTv.setText(mobileNumber);
				}
				amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));
				if (Utils.isValidString(code)) {
					codeTv.setText(code);
				}
			} else {
				if (Globals.samastaPaymentReqModel == null) {
					finish();
				} else {
					if (intent.getBooleanExtra("IS_AGENT_FLAG_SATYA", false)) {

						String code = Globals.samastaPaymentReqModel.getAgencyCode();
						String mobileNumber = Globals.samastaPaymentReqModel.getMobileNumber();
						amount = Globals.samastaPaymentReqModel.getAmount();
						if (Utils.isValidString(mobileNumber)) {
							mobileTv.setText(mobileNumber);
						}
						amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));
						if (Utils.isValidString(code)) {
							codeTv.setText(code);
						}

					} else if (isCustomer) {
						String mobileNumber = Globals.samastaPaymentReqModel.getMobileNumber();
						amount = Globals.samastaPaymentReqModel.getAmount();
						if (Utils.isValidString(mobileNumber)) {
							mobileTv.setText(mobileNumber);
						}
						amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));
						codeLayout.setVisibility(View.GONE);
					} else {
						String code = Globals.samastaPaymentReqModel.getAgencyCode();
						String mobileNumber = Globals.samastaPaymentReqModel.getMobileNumber();
						amount = Globals.samastaPaymentReqModel.getAmount();
						if (Utils.isValidString(mobileNumber)) {
							mobileTv.setText(mobileNumber);
						}
						amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));
						if (Utils.isValidString(code)) {
							codeTv.setText(code);
						}
					}
				}
			}

		} else {
			// Any other corporate fills fields only in the agent flow, with the corporate's
			// merchant name as the title. Otherwise the fields are left for the passes below.
			if (agentFlow) {
				if (Globals.selectedCorporateModel != null)
					screenTv.setText(Globals.selectedCorporateModel.getSuperMerchantName());
				String code = Globals.samastaPaymentReqModel.getAgencyCode();
				String mobileNumber = Globals.samastaPaymentReqModel.getMobileNumber();
				amount = Globals.samastaPaymentReqModel.getAmount();
				if (Utils.isValidString(mobileNumber)) {
					mobileTv.setText(mobileNumber);
				}
				amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));
				if (Utils.isValidString(code)) {
					codeTv.setText(code);
				}
			}

		}

		// These passes run after every branch, in order, so each non-null model overwrites the
		// mobile, amount and code set earlier. The amount always comes from the local value the
		// branch chose; e.g. a branch that found no model leaves 0, and 0 is formatted.
		if (Globals.otpModel != null) {
			String mobileNumber = Globals.otpModel.getMobileNumber();
			if (Utils.isValidString(mobileNumber)) {
				mobileTv.setText(mobileNumber);
			}
			amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));
			String code = Globals.otpModel.getAgencyCode();
			if (Utils.isValidString(code)) {
				codeTv.setText(code);
			}
		}

		// When their values are valid strings, the mobile and agency code here replace those from
		// the per-corporate branch.
		if (Globals.paymentReqModel != null) {
			String mobileNumber = Globals.paymentReqModel.getMobileNumber();
			if (Utils.isValidString(mobileNumber)) {
				mobileTv.setText(mobileNumber);
			}
			amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));
			String code = Globals.paymentReqModel.getAgencyCode();
			if (Utils.isValidString(code)) {
				codeTv.setText(code);
			}
		}

		if (Globals.paymentReqModel != null) {
			String mobileNumber = Globals.paymentReqModel.getMobileNumber();
			if (Utils.isValidString(mobileNumber)) {
				mobileTv.setText(mobileNumber);
			}
			amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));
			String code = Globals.paymentReqModel.getAgencyCode();
			if (Utils.isValidString(code)) {
				codeTv.setText(code);
			}
		}

		// This last pass writes the group code rather than the agency code, so a valid group code
		// is what the code field finally shows.
		if (Globals.paymentReqModel != null) {
			String mobileNumber = Globals.paymentReqModel.getMobileNumber();
			if (Utils.isValidString(mobileNumber)) {
				mobileTv.setText(mobileNumber);
			}
			amountTv.setText(Utils.getFormattedPrice(amount, "#,##,##,##0"));
			String code = Globals.paymentReqModel.getGroupCode();
			if (Utils.isValidString(code)) {
				codeTv.setText(code);
			}
		}
	}

	/**
	 * This listener is used to handle click event of resend button and collect
	 * button.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Both buttons share this listener, so it dispatches on the clicked view's id.
			int id = v.getId();
			if (id == R.id.btn_resend) {

				Utils.logD("resend + resend otp");
				// Resend passes Globals.paymentReqModel, which may be null; OtpTask then falls
				// back on the corporate-specific models or the stored transaction id.
				new OtpTask().execute(Globals.paymentReqModel);

			} else if (id == R.id.btn_collect) {
				// Trimmed input must pass Utils.isValidString before PaymentTask runs. Input it
				// rejects shows the OTP alert instead of posting.
				String otp = otpEt.getText().toString().trim();
				if (Utils.isValidString(otp)) {
					new PaymentTask().execute(otp);
				} else {
					Utils.showSimpleAlert(CmsOtpScreen.this, getString(R.string.valid_otp));
				}
			}
		}
	};

	/**
	 * This method is used to show error dialog.
	 */

	private boolean showErrorDialog() {

		// Returns false after showing a dialog for a pending Globals.lastErrMsg, and true when
		// there is none, so callers go on only on true. Clearing the message to an empty string
		// makes the next call return true until a task sets a new error.
		if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {

			// isLogout is reset before use, so only the dialog for this error gets the true fourth
			// argument.
			if (isLogout) {
				isLogout = false;
				errDlg = new CustomDialogRnfi(CmsOtpScreen.this, Globals.lastErrMsg, false, true);
			} else {
				errDlg = new CustomDialogRnfi(CmsOtpScreen.this, Globals.lastErrMsg, false, false);
			}
			errDlg.setTitle(getString(R.string.alert_dialog_title));
			errDlg.setCancelable(false);
			Globals.lastErrMsg = "";
			// The progress dialog is dismissed here because callers dismiss it themselves only on
			// the true path.
			Utils.dismissProgressDialog();
			errDlg.show();

			return false;
		}

		return true;
	}

	/**
	 * Nothing is sent when the payment's request model is missing: the error stops the way to the
	 * success screen.
	 */
	private String missingModel() {
		// Returns null so a branch can write return missingModel() and end doInBackground with the
		// error already set for onPostExecute to show.
		Globals.lastErrMsg = getString(R.string.payment_details_missing);
		return null;
	}

	/**
	 * Posts the payment request carrying the OTP off the main thread. It reports only through
	 * Globals: an error goes to lastErrMsg, and a parsed response goes to paymentResponse. The
	 * String result is always null and carries nothing.
	 */
	class PaymentTask extends AsyncTask<String, Object, String> {

		@Override
		protected void onPreExecute() {
			// Any earlier progress dialog is closed and the error slot emptied before a new dialog
			// opens, so a stale message is not shown as this task's failure.
			Utils.dismissProgressDialog();
			Globals.lastErrMsg = "";
			Utils.getProgressDialog(context);
		}

		@Override
		protected String doInBackground(String... param) {

			try {

				String url = "";

				String reqJson = "";
				// The OTP is the only parameter; the collect listener and the popup both pass the
				// trimmed field text.
				String otp = param[0];

				Utils.logD("otp");

				// Branch order matters: 442 is tested before the partner codes, and the partner
				// codes before 1230. A corporate whose partner code matches therefore posts
				// through that partner branch.
				if (Globals.selectedCorporate == 442) {
					if (Globals.scanQrInitiatePaymentModel != null) {
						Globals.scanQrInitiatePaymentModel.setOtp(otp);
						// The stored transaction id is attached only when it is a valid string;
						// otherwise the model is sent without it.
						if (Utils.isValidString(Globals.fingpayTransactionId)) {
							Globals.scanQrInitiatePaymentModel.setFingpayTxnId(Globals.fingpayTransactionId);
						}
						reqJson = gson.toJson(Globals.scanQrInitiatePaymentModel);
						url = FingPayUtils.getBajajPostPaymentUrl();
					} else {
						return missingModel();
					}
				} else if (Utils.isValidString(Globals.selectedCorporateModel.getPartnerCode()) && Globals.selectedCorporateModel.getPartnerCode().equals(String.valueOf(189))) {
					if (Globals.initiatePaymentModelLNTFinance != null) {
						Globals.initiatePaymentModelLNTFinance.setOtp(otp);
						Utils.logD("Into Globals.selectedCorporate lnt finance189");
						url = FingPayUtils.getBajajAvenuePostPaymentUrl();
						reqJson = gson.toJson(Globals.initiatePaymentModelLNTFinance);
						Utils.logD("Request model is " + Globals.initiatePaymentModelLNTFinance);
					} else {
						Utils.logD("Model is null");
						return missingModel();
					}
				} else if (Utils.isValidString(Globals.selectedCorporateModel.getPartnerCode()) && Globals.selectedCorporateModel.getPartnerCode().equals(String.valueOf(275))) {
					if (Globals.paymentModelLNTMicroFinance != null) {
						Globals.paymentModelLNTMicroFinance.setOtp(otp);
						Utils.logD("Into Globals.selectedCorporate lnt micro finance");
						url = FingPayUtils.getBajajAvenuePostPaymentUrl();
						reqJson = gson.toJson(Globals.paymentModelLNTMicroFinance);
						Utils.logD("Request model is " + Globals.paymentModelLNTMicroFinance);
					} else {
						Utils.logD("Model is null");
						return missingModel();
					}
				} else if (Utils.isValidString(Globals.selectedCorporateModel.getPartnerCode()) && Globals.selectedCorporateModel.getPartnerCode().equals(String.valueOf(190))) {
					if (Globals.paymentModelBajajAutoFinance != null) {
						Globals.paymentModelBajajAutoFinance.setOtp(otp);
						Utils.logD("Into Globals.selectedCorporate Bajaj Auto Finance");
						url = FingPayUtils.getBajajAvenuePostPaymentUrl();
						reqJson = gson.toJson(Globals.paymentModelBajajAutoFinance);
						Utils.logD("Request model is " + Globals.paymentModelBajajAutoFinance);
					} else {
						Utils.logD("Globals.paymentModelBajajAutoFinance is null");
						return missingModel();
					}
				} else if (Utils.isValidString(Globals.selectedCorporateModel.getPartnerCode()) && Globals.selectedCorporateModel.getPartnerCode().equals(String.valueOf(391))) {
					Utils.logD("BAJAJ FINANCE CUSTOMER");

					if (Globals.paymentModelBajajCustomer != null) {
						Globals.paymentModelBajajCustomer.setOtp(otp);
						// Bajaj Avenue API is used
						url = FingPayUtils.getBajajAvenuePostPaymentUrl();
						reqJson = gson.toJson(Globals.paymentModelBajajCustomer);

						Utils.logD("Request model is " + Globals.paymentModelBajajCustomer);
					} else {
						Utils.logD("Globals.paymentModelBajajAutoFinance is null");
						return missingModel();
					}
				} else if (Utils.isValidString(Globals.selectedCorporateModel.getPartnerCode()) && Globals.selectedCorporateModel.getPartnerCode().equals(String.valueOf(373))) {
					if (Globals.paymentModelBajajAgent != null) {
						Globals.paymentModelBajajAgent.setOtp(otp);
						url = FingPayUtils.getBajajAvenuePostPaymentUrl();
						reqJson = gson.toJson(Globals.paymentModelBajajAgent);
					} else {
						return missingModel();
					}
				} else if (Globals.selectedCorporate == 1230) {
					Utils.logD("Into Globals.selectedCorporate 1230");

					url = FingPayUtils.getBajajAvenuePostPaymentUrl();
					// Corporate 1230 writes the OTP without a null check. A missing model throws
					// here, and the catch turns the exception text into the error.
					Globals.scanQrInitiatePaymentModelBajajAvenue.setOtp(otp);
					reqJson = gson.toJson(Globals.scanQrInitiatePaymentModelBajajAvenue);
					Utils.logD("Request model is " + Globals.scanQrInitiatePaymentModelBajajAvenue);

				} else if (Globals.selectedCorporate == 771) {
					// The customer and non-customer paths for 771 post the same model with the
					// same transaction-id handling and differ only in the URL.
					if (isCustomer) {
						if (Globals.samastaPaymentReqModel != null) {
							Globals.samastaPaymentReqModel.setOtp(otp);
							if (Utils.isValidString(Globals.fingpayTransactionId)) {
								Globals.samastaPaymentReqModel.setFingpayTransactionId(Globals.fingpayTransactionId);
							}
							reqJson = gson.toJson(Globals.samastaPaymentReqModel);
							url = FingPayUtils.getSamastaPostPaymentUrl();
						} else {
							return missingModel();
						}
					} else {
						if (Globals.samastaPaymentReqModel != null) {
							Globals.samastaPaymentReqModel.setOtp(otp);
							if (Utils.isValidString(Globals.fingpayTransactionId)) {
								Globals.samastaPaymentReqModel.setFingpayTransactionId(Globals.fingpayTransactionId);
							}
							reqJson = gson.toJson(Globals.samastaPaymentReqModel);
							url = FingPayUtils.getAmulPostPaymentUrl();
						} else {
							return missingModel();
						}
					}
				} else if (Globals.selectedCorporate == 612) {
					if (Globals.paymentReqModel != null) {
						Globals.paymentReqModel.setOtp(otp);
						if (Utils.isValidString(Globals.fingpayTransactionId)) {
							Globals.paymentReqModel.setFingpayTransactionId(Globals.fingpayTransactionId);
						}
						// Each corporate in this run stamps its own id as the super merchant id
						// before serialising; e.g. this branch sets 612.
						Globals.paymentReqModel.setCorporateSuperMerchantId(612);
						reqJson = gson.toJson(Globals.paymentReqModel);
						url = FingPayUtils.getAmulPostPaymentUrl();
					} else {
						return missingModel();
					}
				} else if (Globals.selectedCorporate == 665) {
					if (Globals.paymentReqModel != null) {
						Globals.paymentReqModel.setOtp(otp);
						if (Utils.isValidString(Globals.fingpayTransactionId)) {
							Globals.paymentReqModel.setFingpayTransactionId(Globals.fingpayTransactionId);
						}
						Globals.paymentReqModel.setCorporateSuperMerchantId(665);
						reqJson = gson.toJson(Globals.paymentReqModel);
						url = FingPayUtils.getAmulPostPaymentUrl();
					} else {
						return missingModel();
					}

				} else if (Globals.selectedCorporate == 522) {
					if (Globals.paymentReqModel != null) {
						Globals.paymentReqModel.setOtp(otp);
						if (Utils.isValidString(Globals.fingpayTransactionId)) {
							Globals.paymentReqModel.setFingpayTransactionId(Globals.fingpayTransactionId);
						}
						Globals.paymentReqModel.setCorporateSuperMerchantId(522);
						reqJson = gson.toJson(Globals.paymentReqModel);
						url = FingPayUtils.getAmulPostPaymentUrl();
					} else {
						return missingModel();
					}

				} else if (Globals.selectedCorporate == 611) {
					if (Globals.paymentReqModel != null) {
						Globals.paymentReqModel.setOtp(otp);
						if (Utils.isValidString(Globals.fingpayTransactionId)) {
							Globals.paymentReqModel.setFingpayTransactionId(Globals.fingpayTransactionId);
						}
						Globals.paymentReqModel.setCorporateSuperMerchantId(611);
						reqJson = gson.toJson(Globals.paymentReqModel);
						// Corporates 611 and 1131 post to one URL, separate from the one used by
						// 612, 665 and 522.
						url = FingPayUtils.getMuthootPostPaymentUrl();
					} else {
						return missingModel();
					}

				} else if (Globals.selectedCorporate == 1131) {
					if (Globals.paymentReqModel != null) {
						Globals.paymentReqModel.setOtp(otp);
						if (Utils.isValidString(Globals.fingpayTransactionId)) {
							Globals.paymentReqModel.setFingpayTransactionId(Globals.fingpayTransactionId);
						}
						Globals.paymentReqModel.setCorporateSuperMerchantId(1131);
						reqJson = gson.toJson(Globals.paymentReqModel);
						url = FingPayUtils.getMuthootPostPaymentUrl();
					} else {
						return missingModel();
					}
				}

				else if (Globals.selectedCorporate == 410) {
					if (Globals.svatantraPaymentRequestFromDeviceDataModel != null) {
						Globals.svatantraPaymentRequestFromDeviceDataModel.setOtp(otp);

						Globals.svatantraPaymentRequestFromDeviceDataModel.setCorporateSuperMerchantId(410);

						Utils.logD("requestsvat" + Globals.svatantraPaymentRequestFromDeviceDataModel.toString());
						// Customers take the transaction id from the initiate response's data,
						// which must be non-null here; others use the stored global id.
						if (isCustomer) {
							String fingpayTxnId = Globals.svatantraInitiateResnewModel.getData().getFingpayTransactionId();
							if (Utils.isValidString(fingpayTxnId)) {
								Globals.svatantraPaymentRequestFromDeviceDataModel.setFingpayTransactionId(fingpayTxnId);
							}
						} else {
							if (Utils.isValidString(Globals.fingpayTransactionId)) {
								Globals.svatantraPaymentRequestFromDeviceDataModel.setFingpayTransactionId(Globals.fingpayTransactionId);
							}
						}

						reqJson = gson.toJson(Globals.svatantraPaymentRequestFromDeviceDataModel);
						url = FingPayUtils.getSvatantraPostPaymentNewUrl();
					} else {
						return missingModel();
					}
				} else if (Globals.selectedCorporate == 20) {
					// The agent flag is read from the intent again, using the same key as
					// agentFlow in onCreate.
					Boolean agentFlowFlag = getIntent().getBooleanExtra("IS_AGENT_FLAG_SATYA", false);

					if (agentFlowFlag) {
						if (Globals.samastaPaymentReqModel != null) {
							Globals.samastaPaymentReqModel.setOtp(otp);
							if (Utils.isValidString(Globals.fingpayTransactionId)) {
								Globals.samastaPaymentReqModel.setFingpayTransactionId(Globals.fingpayTransactionId);
							}
							reqJson = gson.toJson(Globals.samastaPaymentReqModel);
							url = FingPayUtils.getAmulPostPaymentUrl();
						} else {
							return missingModel();
						}
					} else {
						// The non-agent path posts the request decoded from the intent, not a
						// Globals model, with 20 as its super merchant id.
						if (request != null) {
							request.setOtp(otp);
							request.setCorporateSuperMerchantId(20);
							Utils.logD("request" + request.toString());
							reqJson = gson.toJson(request);
							url = FingPayUtils.getSvatantraPostPaymentUrl();
						} else {
							return missingModel();
						}
					}
				} else if (Globals.selectedCorporate == 326) {
					Boolean agentFlowFlag = getIntent().getBooleanExtra("IS_AGENT_FLAG_SATYA", false);

					if (agentFlowFlag) {

						if (Globals.samastaPaymentReqModel != null) {
							Globals.samastaPaymentReqModel.setOtp(otp);
							if (Utils.isValidString(Globals.fingpayTransactionId)) {
								Globals.samastaPaymentReqModel.setFingpayTransactionId(Globals.fingpayTransactionId);
							}
							reqJson = gson.toJson(Globals.samastaPaymentReqModel);
							url = FingPayUtils.getAmulPostPaymentUrl();
						} else {
							return missingModel();
						}

					} else {
						if (Globals.samastaPaymentReqModel != null) {
							Globals.samastaPaymentReqModel.setOtp(otp);
							// Only the non-agent path stamps 326; the agent path sends the shared
							// model without changing that id.
							Globals.samastaPaymentReqModel.setCorporateSuperMerchantId(326);
							if (Utils.isValidString(Globals.fingpayTransactionId)) {
								Globals.samastaPaymentReqModel.setFingpayTransactionId(Globals.fingpayTransactionId);
							}
							reqJson = gson.toJson(Globals.samastaPaymentReqModel);
							url = FingPayUtils.getSamastaPostPaymentUrl();
						} else {
							return missingModel();
						}
					}
				} else {
					Boolean agentFlowFlag = getIntent().getBooleanExtra("IS_AGENT_FLAG_SATYA", false);

					if (agentFlowFlag) {
						if (Globals.samastaPaymentReqModel != null) {
							Globals.samastaPaymentReqModel.setOtp(otp);
							if (Utils.isValidString(Globals.fingpayTransactionId)) {
								Globals.samastaPaymentReqModel.setFingpayTransactionId(Globals.fingpayTransactionId);
							}
							reqJson = gson.toJson(Globals.samastaPaymentReqModel);
							url = FingPayUtils.getAmulPostPaymentUrl();
						} else {
							return missingModel();
						}
					} else {
						// Outside the agent flow, an unlisted corporate has no model to post, so
						// it reports the missing-details error.
						return missingModel();
					}
				}

				// Both url and reqJson must be valid strings before posting; every branch above
				// that does not return sets both.
				if (Utils.isValidString(url) && Utils.isValidString(reqJson)) {
					InputStream iStream = HttpRequest.postData(url, reqJson, context);
					// When postData returns no stream, no error is recorded, so onPostExecute goes
					// on to the success screen.
					if (iStream != null) {
						Utils.logD("Response from backend K " + iStream);
						PaymentResponse response = Utils.parseResponse(iStream, PaymentResponse.class);
						if (response != null) {
							Utils.logD(response.toString());
							// Status 10006 is handled apart from other codes: it sets isLogout and
							// keeps the server message as the error. Any other status is stored as
							// the payment response for the next screen, whatever the status.
							if (response.getStatusCode() == 10006L) {
								isLogout = true;
								Globals.lastErrMsg = response.getMessage();
							} else {
								Globals.paymentResponse = response;
							}
						} else {
							Globals.lastErrMsg = getString(R.string.response_null);
						}
					}
				}
			} catch (Exception e) {
				// An error already set, for example by missingModel, is kept; only an empty slot
				// takes the exception text.
				if (!Utils.isValidString(Globals.lastErrMsg)) {
					Globals.lastErrMsg = e.toString();
				}
			}
			return null;

		}

		@Override
		protected void onPostExecute(String result) {
			// On no error, the shared request models are nulled before leaving, so later screens
			// find none from this payment. goNext then opens the success screen.
			if (showErrorDialog()) {
				Utils.dismissProgressDialog();
				Globals.otpModel = null;
				Globals.bajajPaymentReqModel = null;
				Globals.mahindraPaymentReqModel = null;
				Globals.paymentReqModel = null;
				Globals.svatantraPaymentReqModel = null;
				Globals.muthootPaymentReqModel = null;
				Globals.heroPaymentReqModel = null;
				Globals.samastaPaymentReqModel = null;
				Globals.svatantraPaymentRequestFromDeviceDataModel = null;
				Globals.paymentModelBajajCustomer = null;
				Globals.paymentModelBajajAgent = null;

				goNext();
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Asks the server to resend the OTP. The request body is the passed model, the shared agency
	 * model for 326 and 771, or a new model holding only the stored transaction id. Like
	 * PaymentTask, it reports only through Globals.lastErrMsg and returns null.
	 */
	class OtpTask extends AsyncTask<PaymentReqModel, Object, String> {

		@Override
		protected void onPreExecute() {
			Utils.dismissProgressDialog();
			Globals.lastErrMsg = "";
			Utils.getProgressDialog(context);
			Utils.logD("otp task");
		}

		@Override
		protected String doInBackground(PaymentReqModel... param) {
			try {

				// Every resend goes to the same URL, whatever the corporate.
				String url = FingPayUtils.getReSendOtpCmsCustUrl();

				String reqJson = "";

				PaymentReqModel paymentReqModel = param[0];

				// A non-null parameter takes priority over all the corporate checks below.
				if (paymentReqModel != null) {
					// The transaction id is set before the model is serialised, so the resend carries it.
					if (Utils.isValidString(Globals.fingpayTransactionId)) {
						Globals.paymentReqModel.setFingpayTransactionId(Globals.fingpayTransactionId);
						reqJson = gson.toJson(paymentReqModel);
					} else {
						// Without one, the request the screen was opened with, when it came.
						reqJson = gson.toJson(request != null ? request : paymentReqModel);
						Utils.logD("request" + request);
					}
				} else if (Globals.selectedCorporate == 326) {
					if (Globals.samastaPaymentReqModel != null) {
						if (Utils.isValidString(Globals.fingpayTransactionId)) {
							Globals.samastaPaymentReqModel.setFingpayTransactionId(Globals.fingpayTransactionId);
						}
						reqJson = gson.toJson(Globals.samastaPaymentReqModel);
					}
				}

				else if (Globals.selectedCorporate == 771) {
					if (Globals.samastaPaymentReqModel != null) {
						if (Utils.isValidString(Globals.fingpayTransactionId)) {
							Globals.samastaPaymentReqModel.setFingpayTransactionId(Globals.fingpayTransactionId);
						}
						reqJson = gson.toJson(Globals.samastaPaymentReqModel);
					}
				} else if (Utils.isValidString(Globals.fingpayTransactionId)) {
					// The partner flows keep no request model: the resend names their pending transaction.
					PaymentReqModel pendingModel = new PaymentReqModel();
					pendingModel.setFingpayTransactionId(Globals.fingpayTransactionId);
					reqJson = gson.toJson(pendingModel);
				}

				// If no branch built a body, nothing is posted and no error is set, so
				// onPostExecute still restarts the countdown.
				if (Utils.isValidString(url) && Utils.isValidString(reqJson)) {
					InputStream iStream = HttpRequest.postData(url, reqJson, context);
					if (iStream != null) {
						GeneralResponse response = Utils.parseResponse(iStream, GeneralResponse.class);
						if (response != null) {
							if (response.getStatusCode() == 10006L) {
								isLogout = true;
								Globals.lastErrMsg = response.getMessage();
							} else if (!response.isStatus()) {
								Globals.lastErrMsg = response.getMessage();
							}
						} else {
							Globals.lastErrMsg = getString(R.string.response_null);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				if (!Utils.isValidString(Globals.lastErrMsg)) {
					Globals.lastErrMsg = e.toString();
				}
			}

			return null;
		}

		@Override
		protected void onPostExecute(String result) {

			// A new 30-second timer is assigned only when no error was shown, and its ticks
			// disable the resend button again.
			if (showErrorDialog()) {
				Utils.dismissProgressDialog();
				countDownTimer = new MyCountDownTimer(startTime, interval);
				countDownTimer.start();
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Moves to the success screen and closes this one, so Back does not return to the OTP entry.
	 * FLAG_ACTIVITY_FORWARD_RESULT hands any pending result target on to Successscreen.
	 */
	private void goNext() {
		Intent intent = new Intent(context, Successscreen.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		// IS_CUSTOMER is the only extra passed; the payment result reaches the next screen through
		// Globals.paymentResponse.
		intent.putExtra("IS_CUSTOMER", isCustomer);
		CmsOtpScreen.this.startActivity(intent);
		finish();
	}

	/**
	 * This class is used to handle count down timer.
	 * 
	 */
	public class MyCountDownTimer extends CountDownTimer {

		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		@Override
		public void onFinish() {
			// After the countdown ends, resend is re-enabled at full opacity, which is the only
			// place it becomes usable again.
			resendBtn.setEnabled(true);
			resendBtn.setAlpha(1.0f);
			countDownTimer.cancel();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Each tick keeps resend disabled and dimmed to half opacity.
			resendBtn.setEnabled(false);
			resendBtn.setAlpha(0.5f);

			// Minutes minus whole hours, then seconds minus whole minutes. For 25,000 ms left this
			// gives 0 − 0 = 0 and 25 − 0 = 25, shown as 00:25.
			timerTv.setText(String.format(FORMAT, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
					TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
		}
	}

	/**
	 * The confirmation dialog is shown only while the activity is not finishing; any exception
	 * while building it is logged and not rethrown.
	 */
	private void showPopup(String text) {
		try {
			if (!isFinishing()) {
				CustomPopUp popup = new CustomPopUp(text);
				popup.show();
				popup.setCancelable(false);
			}
		} catch (Exception e) {
			Utils.logE(e.toString());
		}

	}

	/**
	 * Confirmation dialog tied to this activity. The msg passed in is stored, but the message view
	 * always shows a fixed question.
	 */
	public class CustomPopUp extends Dialog {

		private String msg;
		private Button yesBtn, okBtn, noBtn;
		private TextView messageTv;

		public CustomPopUp(String msg) {
			super(CmsOtpScreen.this, R.style.CustomAlertDialog);
			this.msg = msg;
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The no-title feature is requested before setContentView, which the Dialog API
			// requires.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.custom_popup);

			messageTv = findViewById(R.id.tv_message);
			messageTv.setText("Are you sure you want to proceed?");
			yesBtn = findViewById(R.id.btn_yes);
			yesBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Yes dismisses the dialog first, then runs PaymentTask with the trimmed OTP.
					// An OTP that Utils rejects closes the dialog without posting or showing an
					// alert.
					dismiss();
					String otp = otpEt.getText().toString().trim();

					if (Utils.isValidString(otp)) {
						new PaymentTask().execute(otp);
					}

				}
			});

			noBtn = findViewById(R.id.btn_no);
			noBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// No only closes the dialog and leaves the OTP field as typed.
					dismiss();

				}
			});
		}

	}
}
