// Stand-in for MVPArt (me.jessyan.art), which no registry serves: services from one Retrofit, cached.
package me.jessyan.art.integration;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;
import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T createRetrofitService(Class<T> service) {
        Object s = services.get(service);
        if (s == null) {
            s = retrofit.create(service);
            services.put(service, s);
        }
        return (T) s;
    }

    @Override
    public <T extends IModel> T createRepository(Class<T> repository) {
        try {
            // Each call builds a new repository; the library caches one per class.
            return repository.getConstructor(IRepositoryManager.class).newInstance(this);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + repository, e);
        }
    }
}
