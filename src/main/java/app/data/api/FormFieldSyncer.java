/*
 * Declares suspend-style operations for syncing captured form data. Each method takes a Kotlin
 * Continuation last and returns Object, so a caller gets either the result or the coroutine
 * suspension marker.
 */
package app.data.api;

import kotlin.coroutines.Continuation;

import forms.ui.FormSummaryUi;

public interface FormFieldSyncer {
    Object fetchPending(Continuation cont);
    Object removeById(long id, Continuation cont);
    Object syncFormStatus(FormSummaryUi form, Continuation cont);
    Object updateRecord(long captureId, String key, String previousValue, String currentValue, Continuation cont);
    Object deleteRecord(long captureId, String key, String previousValue, String currentValue, Continuation cont);
    Object insertRecord(int version, long captureId, String json, Continuation cont);
}
