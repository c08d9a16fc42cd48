package jc.cici.android.atom.http;

import jc.cici.android.atom.bean.AddressManagerBean;
import jc.cici.android.atom.bean.CommonBean;
import jc.cici.android.atom.bean.ExamKnowledgeBean;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Retrofit 接口，参数为 json 请求体
 */
public interface HttpPostService {

    /**
     * 题库知识点选择
     */
    @POST("api/tiku/examchoseledge/v500")
    Observable<CommonBean<ExamKnowledgeBean>> examchoseledgeInfo(@Body RequestBody body);

    /**
     * 收货地址列表
     */
    @POST("api/order/getaddresslist/v500")
    Observable<CommonBean<AddressManagerBean>> getAddressListInfo(@Body RequestBody body);
}
