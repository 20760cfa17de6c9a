package h;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the Retrofit instance (obfuscated h.s; b = create), a thin adapter over the real
 * Retrofit 2 with the Gson converter: service methods may return h.b_2<T>, which runs the real call
 * and delivers its callbacks on the main looper.
 */
public class s {
    private final Retrofit retrofit;

    public s(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                        if (getRawType(returnType) != b_2.class || !(returnType instanceof ParameterizedType)) return null;
                        Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
                        return new CallAdapter<Object, b_2<Object>>() {
                            @Override public Type responseType() { return body; }

                            @Override public b_2<Object> adapt(Call<Object> call) { return new Adapted<>(call); }
                        };
                    }
                })
                .build();
    }

    public <T> T b(Class<T> service) { return retrofit.create(service); }

    private static final class Adapted<T> implements b_2<T> {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());
        private final Call<T> call;

        Adapted(Call<T> call) { this.call = call; }

        @Override
        public void L(d_2<T> callback) {
            call.enqueue(new Callback<T>() {
                @Override public void onResponse(Call<T> c, Response<T> response) {
                    MAIN.post(() -> callback.a(Adapted.this, new r<>(response)));
                }

                @Override public void onFailure(Call<T> c, Throwable t) {
                    MAIN.post(() -> callback.b(Adapted.this, t));
                }
            });
        }
    }
}
