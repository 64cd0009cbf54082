// Stand-in for the Android client's services: one row or object handed to the client.
package com.artech.base.services;

public interface IEntity extends IPropertiesObject
{
}
