/*
 * Request carrying only the application's language id, read once in the constructor, so a later
 * language change does not update an existing instance.
 */
package com.quaterex.investing_base.model.requests;

import com.quaterex.investing_base.BaseInvestingApplication;

@SuppressWarnings("UnusedDeclaration")
public class GetDebugReportRequest {
    public int lang_id;

    public GetDebugReportRequest(BaseInvestingApplication baseInvestingApplication) {
        lang_id = baseInvestingApplication.getLangId();
    }
}
