package com.frame.zxmvp.base;

import com.frame.zxmvp.baseapp.BaseApplication;
import com.frame.zxmvp.integration.IRepositoryManager;

/**
 * Stand-in for the zxmvp framework (not served by any registry): a model gets the application's
 * repository manager, from which it obtains the registered Retrofit services.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager = BaseApplication.getAppComponent().repositoryManager();
}
