package app.location.error

//定位权限异常
class LocationPermissionException : Throwable("请授权定位权限,否则无法获取定位信息")
