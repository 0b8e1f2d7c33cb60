package app.location.error

//GPS定位未开启异常
class LocationDisabledException : Throwable("请开启GPS位置,否则无法获取定位信息")
