/*
 * Adds nothing to AbsCheckoutReviewFragment; subclasses get its summary and both actions
 * unchanged.
 */
package com.fendadex.microid.coreui.bookinginfo;

public abstract class AbsCheckoutReviewFragmentV2 extends AbsCheckoutReviewFragment {
}
