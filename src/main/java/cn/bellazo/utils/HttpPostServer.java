package cn.bellazo.utils;

import cn.bellazo.bean.PackageClassTypeBean;
import jc.cici.android.atom.bean.CommonBean;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Retrofit 接口，参数为 json 请求体
 */
public interface HttpPostServer {

    /**
     * 套餐下的班级和班型
     */
    @POST("api/order/getpackageclasstype/v500")
    Observable<CommonBean<PackageClassTypeBean>> getPackageClassType(@Body RequestBody body);
}
