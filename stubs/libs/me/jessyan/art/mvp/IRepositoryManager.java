// Stand-in for MVPArt (me.jessyan.art), which no registry serves.
package me.jessyan.art.mvp;

public interface IRepositoryManager {
    /** A Retrofit proxy of the service interface. */
    <T> T createRetrofitService(Class<T> service);

    /** A repository built through its (IRepositoryManager) constructor. */
    <T extends IModel> T createRepository(Class<T> repository);
}
