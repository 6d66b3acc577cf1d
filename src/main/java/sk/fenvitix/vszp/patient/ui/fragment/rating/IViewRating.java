/*
 * Lets the presenter tell the fragment that a rating upload succeeded.
 */
package sk.fenvitix.vszp.patient.ui.fragment.rating;

import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewRating extends IQViewDefault {
    void onRatingSuccess();
}
