/*
 * Request body holding only the language id, copied from the application when constructed.
 */
package com.quaterex.investing_base.model.requests;

import com.quaterex.investing_base.BaseInvestingApplication;

public class GetLinkInfoRequest {

	public GetLinkInfoRequest(BaseInvestingApplication application) {
		lang_id = application.getLangId();
	}

	public int lang_id;
}
