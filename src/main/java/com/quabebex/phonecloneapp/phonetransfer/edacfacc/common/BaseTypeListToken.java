package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common;

import com.google.gson.reflect.TypeToken;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.BaseResult;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.BaseTypeList;

public final class BaseTypeListToken extends TypeToken<BaseResult<BaseTypeList>> {
}
