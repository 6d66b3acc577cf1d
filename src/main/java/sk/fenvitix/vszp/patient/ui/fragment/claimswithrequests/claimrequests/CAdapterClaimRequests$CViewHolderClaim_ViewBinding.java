/*
 * Fills all eight view fields of one claim-request row by looking up each id in the row's root
 * view and casting it to a text or image view, and fails if any view is absent. unbind sets every
 * field and the stored target to null so the holder no longer refers to the row's views, and a
 * second call throws IllegalStateException.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterClaimRequests$CViewHolderClaim_ViewBinding implements Unbinder
{
	private CAdapterClaimRequests.CViewHolderClaim target;

	@UiThread
	public CAdapterClaimRequests$CViewHolderClaim_ViewBinding(CAdapterClaimRequests.CViewHolderClaim target, View source)
	{
		this.target = target;

		// Each id here must match the @BindView annotation on the same field of CViewHolderClaim;
		// the quoted field name identifies the field in the error raised when the view is missing.
		target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.item_claim_request_text_name, "field 'mTextTitle'", TextView.class);
		target.mTextDescription = Utils.findRequiredViewAsType(source, R.id.item_claim_request_text_description, "field 'mTextDescription'", TextView.class);
		target.mTextState = Utils.findRequiredViewAsType(source, R.id.item_claim_request_text_state, "field 'mTextState'", TextView.class);
		target.mTextNumber = Utils.findRequiredViewAsType(source, R.id.item_claim_request_text_number, "field 'mTextNumber'", TextView.class);
		target.mTextDate = Utils.findRequiredViewAsType(source, R.id.item_claim_request_text_date, "field 'mTextDate'", TextView.class);
		target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.item_claim_request_image_icon, "field 'mImageIcon'", ImageView.class);
		target.mTextSum = Utils.findRequiredViewAsType(source, R.id.item_claim_request_text_sum, "field 'mTextSum'", TextView.class);
		target.mTextBirthday = Utils.findRequiredViewAsType(source, R.id.item_claim_request_text_birthday, "field 'mTextBirthday'", TextView.class);
	}

	@Override
	public void unbind()
	{
		CAdapterClaimRequests.CViewHolderClaim target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the fields makes any later unbind fail at the null check above.
		this.target = null;

		target.mTextTitle = null;
		target.mTextDescription = null;
		target.mTextState = null;
		target.mTextNumber = null;
		target.mTextDate = null;
		target.mImageIcon = null;
		target.mTextSum = null;
		target.mTextBirthday = null;
	}
}
