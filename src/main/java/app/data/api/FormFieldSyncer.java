package app.data.api;

import Kb.e_2;

import forms.ui.FormSummaryUi;

/**
 * Suspend-style API: each method takes a continuation last and returns its result or a suspension
 * marker.
 */
public interface FormFieldSyncer {
    Object fetchPending(e_2 cont);
    Object removeById(long id, e_2 cont);
    Object syncFormStatus(FormSummaryUi form, e_2 cont);
    Object updateRecord(long captureId, String key, String previousValue, String currentValue, e_2 cont);
    Object deleteRecord(long captureId, String key, String previousValue, String currentValue, e_2 cont);
    Object insertRecord(int version, long captureId, String json, e_2 cont);
}
