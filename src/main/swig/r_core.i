%module r_core
%{
#include "r_util.h"
%}
%rename("$ignore", regextarget=1) "^r_";
