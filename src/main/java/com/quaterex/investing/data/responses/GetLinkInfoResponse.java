/*
 * Response model whose Data payload carries a list of PairAndAcreen link-info entries.
 */
package com.quaterex.investing.data.responses;

import java.util.List;

public class GetLinkInfoResponse extends BaseResponse<GetLinkInfoResponse.Data> {

    public static class Data {
        public List<PairAndAcreen> link_info;
    }
}
